// Stand-in for net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double m_188500_() {
                return random.nextDouble();
            }

            @Override
            public boolean m_188499_() {
                return random.nextBoolean();
            }

            @Override
            public float m_188501_() {
                return random.nextFloat();
            }
        };
    }

    int m_188503_(int bound);

    double m_188500_();

    boolean m_188499_();

    float m_188501_();
}
