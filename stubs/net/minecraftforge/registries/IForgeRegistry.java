// Stand-in for net.minecraftforge.registries.IForgeRegistry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** One named registry: entries by id, in registration order. */
public final class IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, IForgeRegistry<?>> ALL = new LinkedHashMap<>();

    private final ResourceKey<? extends Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    private IForgeRegistry(ResourceKey<? extends Registry<V>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (IForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new IForgeRegistry<>(key));
    }

    public static synchronized List<IForgeRegistry<?>> all() {
        return new ArrayList<>(ALL.values());
    }

    /**
     * This is package-private, so only DeferredRegister adds entries, whereas Forge's
     * IForgeRegistry.register is public.
     */
    void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
