// Stand-in for net.minecraft.world.entity.projectile.SmallFireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Entity {
    private final LivingEntity owner;
    private final Vec3 direction;

    /**
     * Never moves or hits; the game would scale this direction into an acceleration.
     */
    public SmallFireball(Level level, LivingEntity owner, double x, double y, double z) {
        super(EntityType.SMALL_FIREBALL, level);
        this.owner = owner;
        this.direction = new Vec3(x, y, z);
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
    }

    public LivingEntity getOwner() {
        return owner;
    }

    public Vec3 getDirection() {
        return direction;
    }
}
