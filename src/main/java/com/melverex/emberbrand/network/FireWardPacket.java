package com.melverex.emberbrand.network;

import com.melverex.emberbrand.item.EmberbrandItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the Fire Ward key is pressed; it carries nothing, since the server reads
 * everything it needs from the sending player.
 */
public record FireWardPacket()
{
    /**
     * Writes nothing, matching decode, which reads nothing; a field added to the record needs both
     * changed.
     */
    public static void encode(FireWardPacket packet, FriendlyByteBuf buffer) {
    }

    public static FireWardPacket decode(FriendlyByteBuf buffer) {
        return new FireWardPacket();
    }

    public static void handle(FireWardPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // A packet without a player sender is ignored but still marked handled.
        ServerPlayer player = context.getSender();
        if (player != null) {
            // The handler runs on the network thread, so the activation, which touches the world,
            // is queued for the main thread.
            context.enqueueWork(() -> EmberbrandItem.tryActivateFireWard(player));
        }
        context.setPacketHandled(true);
    }
}
