/*
 * A Goat subtype wired to VolcanicMobTraits, whose m_142606_ override builds its result from the
 * registered EMBERHORN type on the given level.
 */
package com.melverex.emberbrand.entity;

import com.melverex.emberbrand.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.level.Level;

public final class Emberhorn extends Goat {
    public Emberhorn(EntityType<? extends Goat> type, Level level) {
        super(type, level);
        VolcanicMobTraits.configure(this);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        VolcanicMobTraits.thrive(this);
    }

    @Override
    public Goat m_142606_(ServerLevel level, AgeableMob mate) {
        // Neither the level's other contents nor the mate affect the type of the result, so
        // pairing with any AgeableMob yields an Emberhorn instance.
        return ModEntities.EMBERHORN.get().m_20615_(level);
    }
}
