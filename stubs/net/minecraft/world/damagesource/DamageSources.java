// Stand-in for net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }
}
