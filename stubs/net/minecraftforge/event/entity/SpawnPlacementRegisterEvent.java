// Stand-in for net.minecraftforge.event.entity.SpawnPlacementRegisterEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    /** REPLACE drops the rule already set; AND and OR join the new check to it. */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.SpawnPredicate<T> old = SpawnPlacements.getRule(type);
        SpawnPlacements.SpawnPredicate<T> rule = old == null || operation == Operation.REPLACE ? predicate
                : operation == Operation.AND
                        ? (t, level, reason, pos, random) -> old.test(t, level, reason, pos, random) && predicate.test(t, level, reason, pos, random)
                        : (t, level, reason, pos, random) -> old.test(t, level, reason, pos, random) || predicate.test(t, level, reason, pos, random);
        SpawnPlacements.setRule(type, rule);
    }

    public enum Operation {
        OR, AND, REPLACE
    }
}
