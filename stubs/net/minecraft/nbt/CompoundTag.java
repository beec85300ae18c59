// Stand-in for net.minecraft.nbt.CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public long m_128454_(String key) {
        return values.get(key) instanceof Long value ? value : 0L;
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }
}
