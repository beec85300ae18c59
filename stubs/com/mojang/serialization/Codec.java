// Stand-in for com.mojang.serialization.Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/** Turns JSON into a value; the stand-in only reads, as loading data is all the mod needs. */
@FunctionalInterface
public interface Codec<A> {
    A decode(JsonElement json);

    /** This codec as one named field of a JSON object. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
