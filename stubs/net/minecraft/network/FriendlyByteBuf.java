// Stand-in for net.minecraft.network.FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** The packet bytes, over a netty buffer. */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public ByteBuf writeByte(int value) {
        return source.writeByte(value);
    }

    public short readUnsignedByte() {
        return source.readUnsignedByte();
    }

    public int readableBytes() {
        return source.readableBytes();
    }
}
