// Stand-in for net.minecraft.world.level.levelgen.Heightmap.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
    private Heightmap() {
    }

    /** The stand-in has no leaves or fluids that the types would tell apart: each is the top non-air block. */
    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
    }
}
