/*
 * Carries one ability number to the server, which queues EmberbrandItem.tryActivateWeaponAbility
 * for the sending player on the main thread.
 */
package com.melverex.emberbrand.network;

import com.melverex.emberbrand.item.EmberbrandItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record WeaponAbilityPacket(int ability)
{
    public static final int CINDER_SHOCKWAVE = 0;
    public static final int EMBER_BARRAGE = 1;

    public static void encode(WeaponAbilityPacket packet, FriendlyByteBuf buffer) {
        // Only the low eight bits are written, and decode reads them unsigned, so values
        // round-trip within 0 to 255; for example, 257 would arrive as 1.
        buffer.writeByte(packet.ability());
    }

    public static WeaponAbilityPacket decode(FriendlyByteBuf buffer) {
        return new WeaponAbilityPacket(buffer.readUnsignedByte());
    }

    public static void handle(WeaponAbilityPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The sender is null when the packet is received on the client, so the ability runs only
        // for packets a server receives.
        ServerPlayer player = context.getSender();
        if (player != null) {
            context.enqueueWork(() -> EmberbrandItem.tryActivateWeaponAbility(player, packet.ability()));
        }
        // The packet is marked handled even when there is no sender, so it is never treated as
        // unhandled.
        context.setPacketHandled(true);
    }
}
