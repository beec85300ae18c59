// Stand-in for net.minecraft.world.entity.monster.AbstractSkeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Extends Mob, not Monster as in the game, and has no ranged attack.
 */
public abstract class AbstractSkeleton extends Mob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_32166_() {
        return createMonsterAttributes().m_22268_(Attributes.f_22279_, 0.25D);
    }

    protected abstract SoundEvent m_7878_();
}
