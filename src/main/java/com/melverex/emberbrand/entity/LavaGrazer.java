/*
 * A Strider subtype sharing the VolcanicMobTraits setup and periodic heal; its m_142606_ override
 * returns a new instance made from the registered LAVA_GRAZER type on the given level.
 */
package com.melverex.emberbrand.entity;

import com.melverex.emberbrand.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.level.Level;

public final class LavaGrazer extends Strider {
    public LavaGrazer(EntityType<? extends Strider> type, Level level) {
        super(type, level);
        VolcanicMobTraits.configure(this);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        VolcanicMobTraits.thrive(this);
    }

    @Override
    public Strider m_142606_(ServerLevel level, AgeableMob mate) {
        // The mate argument is never read, so the result's type does not depend on what this mob
        // was paired with.
        return ModEntities.LAVA_GRAZER.get().m_20615_(level);
    }
}
