package com.melverex.emberbrand.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.level.Level;

/**
 * The volcanic boss. It is skeleton-shaped, so the tyrant renderer can draw it as a skeleton.
 */
public final class CinderTyrant extends AbstractSkeleton {
    public CinderTyrant(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
        // Runs once the base skeleton constructor has finished, so the volcanic traits act on a
        // fully built entity.
        VolcanicMobTraits.configure(this);
    }

    /**
     * Hides AbstractSkeleton's builder; ModEntities takes the tyrant's attributes from here as they
     * are.
     */
    public static AttributeSupplier.Builder m_32166_() {
        // RenderingTest reads these six values back in this order, so a change here must go with
        // it.
        return AbstractSkeleton.m_32166_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22277_, 48.0D)
                .m_22268_(Attributes.f_22278_, 0.8D);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Called after the base method, so thrive acts on the state that call leaves behind.
        VolcanicMobTraits.thrive(this);
    }

    /**
     * 1 above two thirds of max health, 2 above one third, 3 below that. It is read from health
     * alone, so the client's renderer sees the same phase as the server.
     */
    public int getPhase() {
        // Both bounds are strict: with 300 max health, 201 gives phase 1, exactly 200 gives 2, and
        // exactly 100 gives 3.
        float ratio = this.m_21223_() / this.m_21233_();
        if (ratio > 2.0F / 3.0F) {
            return 1;
        }
        return ratio > 1.0F / 3.0F ? 2 : 3;
    }

    @Override
    protected SoundEvent m_7878_() {
        return SoundEvents.f_11874_;
    }
}
