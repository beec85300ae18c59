// Stand-in for com.mojang.serialization.MapCodec.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public A decode(JsonObject object) {
        // Missing key throws here; the real codec returns an error DataResult.
        if (!object.has(name)) {
            throw new IllegalArgumentException("No key " + name + " in " + object);
        }
        return codec.decode(object.get(name));
    }
}
