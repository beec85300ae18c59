// Stand-in for net.minecraft.client.player.LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The client's copy of a player; its hands show what the server player it mirrors holds. */
public class LocalPlayer extends Player {
    private final Player mirrored;

    public LocalPlayer(Level level, Player mirrored) {
        super(level);
        this.mirrored = mirrored;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return mirrored.m_21120_(hand);
    }
}
