// Stand-in for net.minecraft.world.entity.ai.goal.MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    private final double speedModifier;

    /**
     * Keeps only the speed and never attacks.
     */
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.speedModifier = speedModifier;
    }

    public double getSpeedModifier() {
        return speedModifier;
    }
}
