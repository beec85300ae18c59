/*
 * Checks the five naturally spawning mobs in a wastes level: attribute values and path costs, the
 * wraith's healing on hot ground, fire set by the scarab's and stalker's hits, the stalker's
 * goals, breeding, spawn rules and spawn eggs. Most tests create mobs and call their methods
 * directly instead of ticking the level. Rows in the arrays follow the order of spawning(), and
 * the index checks depend on it.
 */
package com.melverex.emberbrand;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melverex.emberbrand.registry.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class MobsTest {
    /**
     * The block the tests build on; mobs stand one block above it, at y 64.
     */
    private static final BlockPos GROUND = new BlockPos(0, 63, 0);
    private final ServerLevel level = TestWorlds.level(TestWorlds.WASTES);

    /**
     * Order matters: the attribute test reads row i for element i, so index 0 is the ash wraith
     * and index 4 the lava grazer.
     */
    private static List<EntityType<? extends Mob>> spawning() {
        return List.of(ModEntities.ASH_WRAITH.get(), ModEntities.MAGMA_STALKER.get(), ModEntities.CINDER_SCARAB.get(),
                ModEntities.EMBERHORN.get(), ModEntities.LAVA_GRAZER.get());
    }

    @Test
    void eachMobHasTheAttributesSetForItAndPathsThroughLavaAndFire() {
        // max health, attack damage (0 where the type has none), movement speed, armor, knockback resistance
        double[][] expected = {{28, 6, 0.23, 4, 0}, {24, 5, 0.32, 6, 0}, {14, 3, 0.30, 4, 0}, {30, 2, 0.24, 8, 0.2}, {28, 0, 0.22, 4, 0}};
        for (int i = 0; i < expected.length; i++) {
            Mob mob = spawning().get(i).m_20615_(level);
            // Index 4, the lava grazer, is not asked for the damage attribute at all; its row
            // holds 0 there instead.
            double damage = i == 4 ? 0 : mob.getAttributeValue(Attributes.f_22281_);
            assertArrayEquals(expected[i], new double[] {mob.m_21223_(), damage, mob.getAttributeValue(Attributes.f_22279_),
                    mob.getAttributeValue(Attributes.f_22284_), mob.getAttributeValue(Attributes.f_22278_)}, 1.0E-9D, mob.getType().toString());
            // A further attribute checked on its own: exactly 32 for the ash wraith at index 0 and
            // 16 for the other four.
            assertEquals(i == 0 ? 32.0D : 16.0D, mob.getAttributeValue(Attributes.f_22277_), 0.0D, mob.getType().toString());
            // A zero malus for lava and both fire path types lets these mobs route paths through
            // them at no extra cost.
            for (BlockPathTypes type : List.of(BlockPathTypes.LAVA, BlockPathTypes.DANGER_FIRE, BlockPathTypes.DAMAGE_FIRE)) {
                assertEquals(0.0F, mob.getPathfindingMalus(type));
            }
        }
    }

    /**
     * Puts the given block under a fresh wraith at (0.5, 64, 0.5), drops its health to 20 of 28 so
     * any healing shows, and calls its tick method the given number of times; the wraith is never
     * added to the level.
     */
    private static float healthAfterTicks(Level level, Block ground, int ticks) {
        level.m_7731_(GROUND, ground.m_49966_(), 2);
        Mob wraith = ModEntities.ASH_WRAITH.get().m_20615_(level);
        wraith.m_6034_(0.5D, 64.0D, 0.5D);
        wraith.setHealth(20.0F);
        for (int tick = 0; tick < ticks; tick++) {
            wraith.m_8119_();
        }
        return wraith.m_21223_();
    }

    @Test
    void aHurtWraithHealsOnHotGroundOnEveryFortiethServerTick() {
        // Starting at 20, health stays 20 after 39 ticks, reaches 21 at tick 40 and is still 21 at
        // 41, so a heal of 1 comes once per 40 ticks; the other block gives no heal, and neither
        // does the plain Level in the last case.
        assertEquals(20.0F, healthAfterTicks(level, Blocks.f_50450_, 39));
        assertEquals(21.0F, healthAfterTicks(level, Blocks.f_50450_, 40));
        assertEquals(21.0F, healthAfterTicks(level, Blocks.f_50450_, 41));
        assertEquals(20.0F, healthAfterTicks(level, Blocks.f_50069_, 40));
        assertEquals(20.0F, healthAfterTicks(new Level(true, 42L, null, null), Blocks.f_50450_, 40));
    }

    @Test
    void scarabAndStalkerSetFireOnlyOnALandedHit() {
        // For each attacker, a hit on a live emberhorn must land and leave 60 fire ticks from the
        // scarab or 100 from the stalker; a hit on an emberhorn at 0 health must fail and leave it
        // unburnt.
        for (EntityType<? extends Mob> type : List.of(ModEntities.CINDER_SCARAB.get(), ModEntities.MAGMA_STALKER.get())) {
            Mob target = ModEntities.EMBERHORN.get().m_20615_(level);
            Mob attacker = type.m_20615_(level);
            assertTrue(attacker.m_7327_(target));
            assertEquals(type == ModEntities.CINDER_SCARAB.get() ? 60 : 100, target.getRemainingFireTicks());
            Mob dead = ModEntities.EMBERHORN.get().m_20615_(level);
            dead.setHealth(0.0F);
            assertFalse(attacker.m_7327_(dead));
            assertEquals(0, dead.getRemainingFireTicks());
        }
    }

    @Test
    void theStalkerHuntsPlayersWithAMeleeGoalAtPriorityOne() {
        Mob stalker = ModEntities.MAGMA_STALKER.get().m_20615_(level);
        // get(0) takes the first entry of each selector, so these goals must be the first ones
        // each selector holds.
        GoalSelector.Entry melee = stalker.f_21345_.getAvailableGoals().get(0);
        GoalSelector.Entry target = stalker.f_21346_.getAvailableGoals().get(0);
        assertEquals(1, melee.priority());
        assertEquals(1.15D, ((MeleeAttackGoal) melee.goal()).getSpeedModifier());
        assertEquals(1, target.priority());
        assertSame(Player.class, ((NearestAttackableTargetGoal<?>) target.goal()).getTargetType());
    }

    @Test
    void offspringAreOfTheParentsOwnType() {
        for (EntityType<? extends Mob> type : List.of(ModEntities.EMBERHORN.get(), ModEntities.LAVA_GRAZER.get())) {
            AgeableMob parent = (AgeableMob) type.m_20615_(level);
            // The parent is passed as its own partner, and the offspring must still be of the
            // parent's type.
            assertSame(type, parent.m_142606_(level, parent).getType());
        }
    }

    @Test
    void spawnRulesHoldOnlyInTheWastesAndKeepHostilesOffPeaceful() {
        ServerLevel temperate = TestWorlds.level(TestWorlds.TEMPERATE);
        for (ServerLevel each : List.of(level, temperate)) {
            // Both levels get the same block under the spawn point, so only the biome given by
            // each climate sampler differs between them.
            each.m_7731_(GROUND, Blocks.f_50069_.m_49966_(), 2);
        }
        for (EntityType<? extends Mob> type : spawning()) {
            boolean passive = type == ModEntities.EMBERHORN.get() || type == ModEntities.LAVA_GRAZER.get();
            // Per type: on the block in the wastes the rules pass, one block higher with nothing
            // underneath they fail, and in the temperate level they fail; on peaceful only the two
            // passive types pass.
            assertTrue(check(type, level, GROUND.m_6630_(1)));
            assertFalse(check(type, level, GROUND.m_6630_(2)), "nothing to stand on");
            assertFalse(check(type, temperate, GROUND.m_6630_(1)));
            level.setDifficulty(Difficulty.PEACEFUL);
            assertEquals(passive, check(type, level, GROUND.m_6630_(1)));
            // Difficulty is set back on each pass, since every type in the loop shares this level.
            level.setDifficulty(Difficulty.NORMAL);
        }
    }

    /**
     * A fixed seed of 1 keeps any random part of a spawn rule the same on every run.
     */
    private static boolean check(EntityType<? extends Mob> type, ServerLevel level, BlockPos pos) {
        return SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, RandomSource.create(1L));
    }

    @Test
    void eachSpawnEggMakesItsOwnMob() {
        // Only spawn eggs among the items are tried; for an egg id such as ash_wraith_spawn_egg,
        // the spawned mob's id path must be ash_wraith, and the mob must be in the level.
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            if (ForgeRegistries.ITEMS.getValue(id) instanceof ForgeSpawnEggItem egg) {
                Mob mob = egg.spawn(level, GROUND);
                assertEquals(id.getPath(), ForgeRegistries.ENTITY_TYPES.getKey(mob.getType()).getPath() + "_spawn_egg");
                assertTrue(level.getEntities().contains(mob));
            }
        }
    }
}
