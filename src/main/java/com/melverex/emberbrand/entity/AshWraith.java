/*
 * A Blaze subtype that applies the shared VolcanicMobTraits: configure runs once when it is built,
 * and thrive runs after each call of the inherited m_8107_.
 */
package com.melverex.emberbrand.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.Level;

public final class AshWraith extends Blaze {
    public AshWraith(EntityType<? extends Blaze> type, Level level) {
        super(type, level);
        VolcanicMobTraits.configure(this);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        VolcanicMobTraits.thrive(this);
    }
}
