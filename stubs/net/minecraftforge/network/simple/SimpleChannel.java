// Stand-in for net.minecraftforge.network.simple.SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Messages go out as a one-byte id and their encoded body, and come in through the handler of that id. */
public class SimpleChannel {
    private final ResourceLocation name;
    private final String protocolVersion;
    private final Predicate<String> serverAcceptedVersions;
    private final List<Message<?>> messages = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, String protocolVersion, Predicate<String> clientAcceptedVersions,
            Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.protocolVersion = protocolVersion;
        // The client predicate is dropped, so only the server's acceptance is ever checked.
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public ResourceLocation getName() {
        return name;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.add(new Message<>(index, type, encoder, decoder, handler));
    }

    public List<Message<?>> getMessages() {
        return List.copyOf(messages);
    }

    /** From the client to the server player that the client is joined to. */
    public <MSG> void sendToServer(MSG message) {
        if (!serverAcceptedVersions.test(protocolVersion)) {
            throw new IllegalStateException("Server refuses protocol " + protocolVersion + " on " + name);
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        find(message.getClass()).write(message, buffer);
        // Nothing crosses a network: the server-side handler runs on this thread before
        // sendToServer returns, where Forge sends the packet and handles it later.
        receive(buffer, Minecraft.m_91087_().getServerPlayer());
    }

    /** What the server does with the bytes of one packet from the given sender. */
    public NetworkEvent.Context receive(FriendlyByteBuf buffer, ServerPlayer sender) {
        int index = buffer.readUnsignedByte();
        for (Message<?> message : messages) {
            if (message.index() == index) {
                return message.read(buffer, sender);
            }
        }
        // An unknown id throws here, while Forge logs an invalid discriminator and drops the
        // packet.
        throw new IllegalArgumentException("No message with id " + index + " on " + name);
    }

    @SuppressWarnings("unchecked")
    private <MSG> Message<MSG> find(Class<?> type) {
        for (Message<?> message : messages) {
            if (message.type() == type) {
                return (Message<MSG>) message;
            }
        }
        throw new IllegalArgumentException("Unregistered message " + type.getName() + " on " + name);
    }

    public record Message<MSG>(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        public void write(MSG message, FriendlyByteBuf buffer) {
            buffer.writeByte(index);
            encoder.accept(message, buffer);
        }

        NetworkEvent.Context read(FriendlyByteBuf buffer, ServerPlayer sender) {
            MSG message = decoder.apply(buffer);
            NetworkEvent.Context context = new NetworkEvent.Context(sender);
            handler.accept(message, () -> context);
            return context;
        }
    }
}
