// Stand-in for net.minecraft.client.Minecraft.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The client: its key mappings, its player, and the server player it is joined to. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    private final List<KeyMapping> keyMappings = new ArrayList<>();
    private ServerPlayer serverPlayer;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public List<KeyMapping> getKeyMappings() {
        return keyMappings;
    }

    public ServerPlayer getServerPlayer() {
        return serverPlayer;
    }

    /** Joins the server player's world; the client level only mirrors it, and asks it no biomes. */
    public void join(ServerPlayer player) {
        serverPlayer = player;
        f_91074_ = new LocalPlayer(new Level(true, player.m_9236_().getSeed(), null, null), player);
    }

    public void pressKey(int key) {
        for (KeyMapping mapping : keyMappings) {
            if (mapping.getKey() == key) {
                mapping.click();
            }
        }
    }

    /**
     * Only posts the two tick events; the game's tick also runs the client.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
