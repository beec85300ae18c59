// Stand-in for net.minecraft.world.item.ItemCooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Cooldowns end at a tick count that the owner's ticks advance. */
public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item item) {
        return endTicks.getOrDefault(item, 0) > tickCount;
    }

    public void m_41524_(Item item, int ticks) {
        endTicks.put(item, tickCount + ticks);
    }

    public void tick() {
        tickCount++;
        endTicks.values().removeIf(end -> end <= tickCount);
    }
}
