// Stand-in for net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final List<Component> messages = new ArrayList<>();

    protected Player(Level level) {
        // Uses the mob set, so it gets follow range but not the game's attack speed and luck.
        super(EntityType.PLAYER, level, Mob.m_21552_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22265_());
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** Shown in chat or over the hotbar; kept so a run can read what the player was told. */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public List<Component> getMessages() {
        return messages;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }
}
