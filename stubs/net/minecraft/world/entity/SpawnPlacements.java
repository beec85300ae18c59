// Stand-in for net.minecraft.world.entity.SpawnPlacements.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

/** The spawn rule per type, as SpawnPlacementRegisterEvent leaves them. */
public final class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    private SpawnPlacements() {
    }

    public static void setRule(EntityType<?> type, SpawnPredicate<?> rule) {
        // A repeat call replaces the rule; the game's register throws on a duplicate and also
        // stores a placement type and heightmap.
        RULES.put(type, rule);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> SpawnPredicate<T> getRule(EntityType<T> type) {
        return (SpawnPredicate<T>) RULES.get(type);
    }

    /** A type without a rule may spawn wherever the game puts it. */
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> rule = getRule(type);
        return rule == null || rule.test(type, level, reason, pos, random);
    }

    public enum Type {
        ON_GROUND, IN_WATER, IN_LAVA, NO_RESTRICTIONS
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
