// Stand-in for net.minecraft.world.phys.AABB.
package net.minecraft.world.phys;

public class AABB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    /** Stretches the box along the vector, on the side it points to. */
    public AABB m_82369_(Vec3 vector) {
        return new AABB(
                minX + Math.min(0.0D, vector.f_82479_), minY + Math.min(0.0D, vector.f_82480_), minZ + Math.min(0.0D, vector.f_82481_),
                maxX + Math.max(0.0D, vector.f_82479_), maxY + Math.max(0.0D, vector.f_82480_), maxZ + Math.max(0.0D, vector.f_82481_));
    }

    public AABB m_82377_(double x, double y, double z) {
        return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public AABB m_82400_(double amount) {
        return m_82377_(amount, amount, amount);
    }

    public Vec3 m_82399_() {
        return new Vec3((minX + maxX) / 2.0D, (minY + maxY) / 2.0D, (minZ + maxZ) / 2.0D);
    }

    public boolean intersects(AABB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
                && minZ < other.maxZ && maxZ > other.minZ;
    }
}
