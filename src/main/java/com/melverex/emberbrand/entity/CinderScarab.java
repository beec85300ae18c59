/*
 * A Silverfish subtype wired to VolcanicMobTraits like the other mobs here, which also passes 3 to
 * the target's m_20254_ after any attack the parent reports as landed.
 */
package com.melverex.emberbrand.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.level.Level;

public final class CinderScarab extends Silverfish {
    public CinderScarab(EntityType<? extends Silverfish> type, Level level) {
        super(type, level);
        VolcanicMobTraits.configure(this);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        VolcanicMobTraits.thrive(this);
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        // When the parent attack returns false, the target is left untouched and false is passed
        // back.
        if (hit) {
            target.m_20254_(3);
        }
        return hit;
    }
}
