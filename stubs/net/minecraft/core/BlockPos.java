// Stand-in for net.minecraft.core.BlockPos.
package net.minecraft.core;

public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    public BlockPos m_6630_(int distance) {
        return m_7918_(0, distance, 0);
    }

    public BlockPos m_121945_(Direction direction) {
        return m_5484_(direction, 1);
    }

    public BlockPos m_5484_(Direction direction, int distance) {
        return m_7918_(direction.stepX * distance, direction.stepY * distance, direction.stepZ * distance);
    }

    public MutableBlockPos m_122032_() {
        return new MutableBlockPos().m_122178_(x, y, z);
    }

    /** A copy that later moves of a mutable position cannot change; safe as a map key. */
    public BlockPos immutable() {
        // Copies even when already immutable, where Minecraft's BlockPos returns itself and only
        // the mutable kind copies.
        return new BlockPos(x, y, z);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Minecraft labels each value, as in BlockPos{x=1, y=2, z=3}; this gives BlockPos{1, 2,
        // 3}.
        return "BlockPos{" + x + ", " + y + ", " + z + "}";
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public MutableBlockPos m_142448_(int y) {
            this.y = y;
            return this;
        }

        public MutableBlockPos m_122173_(Direction direction) {
            return m_122178_(x + direction.stepX, y + direction.stepY, z + direction.stepZ);
        }
    }
}
