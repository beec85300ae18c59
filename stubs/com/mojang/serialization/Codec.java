// Stand-in for com.mojang.serialization.Codec.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;

/** Turns JSON into a value and back. */
public interface Codec<A> {
    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    /** This codec as one named field of a JSON object. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
