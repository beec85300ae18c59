// Stand-in for net.minecraft.core.Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** A registry entry with its key; equal keys mean equal holders. */
public final class Holder<T> {
    private final ResourceKey<T> key;
    private final T value;

    public Holder(ResourceKey<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    public boolean m_203565_(ResourceKey<T> other) {
        return key == other;
    }

    public ResourceKey<T> key() {
        return key;
    }

    public T value() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Holder<?> holder && holder.key == key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the location; Minecraft's registry holders print both the key and the value.
        return key.location().toString();
    }
}
