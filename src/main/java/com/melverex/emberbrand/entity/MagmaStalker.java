/*
 * A Spider subtype sharing VolcanicMobTraits that adds its own melee and player-targeting goals
 * and passes 5 to the target's m_20254_ after each landed attack, more than the 3 used by
 * CinderScarab.
 */
package com.melverex.emberbrand.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class MagmaStalker extends Spider {
    public MagmaStalker(EntityType<? extends Spider> type, Level level) {
        super(type, level);
        VolcanicMobTraits.configure(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // These goals are added after the parent's registration so the inherited set stays; this
        // melee goal sits at priority 1 with speed modifier 1.15.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.15D, false));
        // Targets the nearest Player, also at priority 1.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        VolcanicMobTraits.thrive(this);
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        // Only a hit the parent reports as landed passes 5 on to the target.
        if (hit) {
            target.m_20254_(5);
        }
        return hit;
    }
}
