// Stand-in for net.minecraft.world.level.biome.Climate.
package net.minecraft.world.level.biome;

public final class Climate {
    private Climate() {
    }

    public static float m_186796_(long coord) {
        return coord / 10000.0F;
    }

    public static long quantizeCoord(float coord) {
        return (long) (coord * 10000.0F);
    }

    public record TargetPoint(long f_187003_, long f_187004_, long f_187005_, long f_187006_, long f_187007_, long f_187008_) {
    }

    /** The climate at a quart position; the world's noise router plays this part in the game. */
    @FunctionalInterface
    public interface Sampler {
        TargetPoint m_183445_(int quartX, int quartY, int quartZ);
    }
}
