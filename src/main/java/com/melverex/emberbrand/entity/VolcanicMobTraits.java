/*
 * Shared helpers for the five volcanic mobs: each constructor calls configure once, and each
 * m_8107_ override calls thrive after the parent's step so healing follows the inherited update.
 * The class is package-private with a private constructor, so it is used only through its static
 * methods from this package.
 */
package com.melverex.emberbrand.entity;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

final class VolcanicMobTraits {
    private VolcanicMobTraits() {
    }

    // Lets pathfinding treat lava and fire as ordinary ground.
    static void configure(Mob mob) {
        mob.m_21441_(BlockPathTypes.LAVA, 0.0F);
        mob.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
        mob.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
    }

    // Server side, every 40 ticks: heals one point while in lava or standing in/on a hot block.
    static void thrive(Mob mob) {
        // Returns early on the client flag, on ticks not divisible by 40, and at full health; with
        // a tick count of 80 and health below the maximum the check goes on, while 81 returns.
        if (mob.m_9236_().f_46443_ || mob.f_19797_ % 40 != 0 || mob.m_21223_() >= mob.m_21233_()) {
            return;
        }

        BlockState inBlock = mob.m_9236_().m_8055_(mob.m_20183_());
        BlockState below = mob.m_9236_().m_8055_(mob.m_20183_().m_7495_());
        // Any one of the three conditions is enough, and only one point is added per qualifying
        // tick even when several hold.
        if (mob.m_20077_() || isVolcanicHeat(inBlock) || isVolcanicHeat(below)) {
            mob.m_5634_(1.0F);
        }
    }

    /**
     * True only when the state is one of four fixed Blocks entries.
     */
    private static boolean isVolcanicHeat(BlockState state) {
        return state.m_60713_(Blocks.f_49991_)
                || state.m_60713_(Blocks.f_50450_)
                || state.m_60713_(Blocks.f_50083_)
                || state.m_60713_(Blocks.f_50084_);
    }
}
