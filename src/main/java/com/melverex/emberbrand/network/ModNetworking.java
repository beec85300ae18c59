/*
 * Sets up the mod's one Forge network channel and registers two packet types on it, handing out
 * numeric ids in the order register() reaches them.
 */
package com.melverex.emberbrand.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetworking
{
    private static final String PROTOCOL_VERSION = "2";
    /**
     * Client and server accept a peer only when its protocol string equals "2", so changing the
     * constant cuts off peers still using the old string.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("emberbrand", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    /**
     * Next free id: the first call to register() gives FireWardPacket 0 and WeaponAbilityPacket 1,
     * so both sides must register in the same order.
     */
    private static int packetId;

    public static void register() {
        CHANNEL.registerMessage(
            packetId++,
            FireWardPacket.class,
            FireWardPacket::encode,
            FireWardPacket::decode,
            FireWardPacket::handle
        );
        CHANNEL.registerMessage(
            packetId++,
            WeaponAbilityPacket.class,
            WeaponAbilityPacket::encode,
            WeaponAbilityPacket::decode,
            WeaponAbilityPacket::handle
        );
    }

    private ModNetworking() {
    }
}
