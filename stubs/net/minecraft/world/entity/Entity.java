// Stand-in for net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private int remainingFireTicks;
    private String team;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_8119_() {
        f_19797_++;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double heightScale) {
        return y + type.getHeight() * heightScale;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public AABB m_20191_() {
        double halfWidth = type.getWidth() / 2.0D;
        return new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.getHeight(), z + halfWidth);
    }

    public float getEyeHeight() {
        // Players stay at 1.62 in every pose, where Minecraft lowers it to 1.27 when crouching and
        // 0.4 when swimming; other types use 0.85 of height, ignoring Minecraft's per-mob values.
        return type == EntityType.PLAYER ? 1.62F : type.getHeight() * 0.85F;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + getEyeHeight(), z);
    }

    /** yRot 0 looks south (+z) and 90 west; xRot 90 looks straight down. */
    public void setRot(float yRot, float xRot) {
        // Stores the angles as given; Minecraft's protected setRot wraps each modulo 360.
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public boolean m_6084_() {
        return true;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public boolean m_7307_(Entity other) {
        return team != null && team.equals(other.team);
    }

    public boolean m_20077_() {
        return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49991_);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
