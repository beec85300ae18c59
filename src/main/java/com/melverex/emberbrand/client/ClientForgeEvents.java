/*
 * Turns presses of the three ability keys into packets to the server, checked once per client
 * tick. A packet is sent only while the client's f_91074_ is non-null and EmberbrandItem.isHeldBy
 * reports the weapon held. Fire ward has its own packet type. The other two abilities share
 * WeaponAbilityPacket and differ only by the id constant.
 */
package com.melverex.emberbrand.client;

import com.melverex.emberbrand.EmberbrandMod;
import com.melverex.emberbrand.item.EmberbrandItem;
import com.melverex.emberbrand.network.FireWardPacket;
import com.melverex.emberbrand.network.ModNetworking;
import com.melverex.emberbrand.network.WeaponAbilityPacket;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = EmberbrandMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ClientForgeEvents {
    private ClientForgeEvents() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires for more than one phase; acting only on END keeps each key from
        // being polled twice per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        // Each loop runs until the mapping's call returns false, and every true result sends at
        // most one packet. A true result seen while the checks fail sends nothing and is not
        // retried.
        while (ClientKeyMappings.FIRE_WARD.m_90859_()) {
            if (minecraft.f_91074_ != null && EmberbrandItem.isHeldBy(minecraft.f_91074_)) {
                ModNetworking.CHANNEL.sendToServer(new FireWardPacket());
            }
        }
        while (ClientKeyMappings.CINDER_SHOCKWAVE.m_90859_()) {
            if (minecraft.f_91074_ != null && EmberbrandItem.isHeldBy(minecraft.f_91074_)) {
                // The id selects the ability on the receiving side.
                ModNetworking.CHANNEL.sendToServer(new WeaponAbilityPacket(WeaponAbilityPacket.CINDER_SHOCKWAVE));
            }
        }
        while (ClientKeyMappings.EMBER_BARRAGE.m_90859_()) {
            if (minecraft.f_91074_ != null && EmberbrandItem.isHeldBy(minecraft.f_91074_)) {
                ModNetworking.CHANNEL.sendToServer(new WeaponAbilityPacket(WeaponAbilityPacket.EMBER_BARRAGE));
            }
        }
    }
}
