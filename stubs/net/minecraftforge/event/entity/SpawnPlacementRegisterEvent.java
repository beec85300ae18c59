// Stand-in for net.minecraftforge.event.entity.SpawnPlacementRegisterEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    /** The stand-in's types have no rule of their own, so every operation leaves just the new one. */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // The placement type and heightmap are dropped here; Forge keeps both with the rule.
        SpawnPlacements.setRule(type, predicate);
    }

    public enum Operation {
        OR, AND, REPLACE
    }
}
