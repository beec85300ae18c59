// Stand-in for net.minecraft.util.Mth.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }
}
