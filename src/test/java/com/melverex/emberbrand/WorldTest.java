/*
 * Checks the mod's worldgen on levels from TestWorlds: the preset biome source, and the
 * DESOLATED_SURFACE feature placed once on a flat chunk that grassChunk builds from a climate
 * sampler and a feature seed. The tests repeat a seed to show that placement is repeatable, and
 * scan seeds until they find both ruined-house layouts.
 */
package com.melverex.emberbrand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melverex.emberbrand.registry.ModWorldgen;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.junit.jupiter.api.Test;

class WorldTest {
    private static final ResourceLocation WASTES = new ResourceLocation("emberbrand", "obsidian_wastes");

    @Test
    void thePresetSourceAnswersTheWastesInsideTheirClimateAndTheBaseJustPastIt() {
        BiomeSource source = TestWorlds.presetBiomeSource();
        // The WASTES sampler must resolve to this mod's biome at (0, 16, 0).
        assertEquals(WASTES, source.m_203407_(0, 16, 0, TestWorlds.WASTES).key().location());
        Climate.Sampler onTemperatureBound = TestWorlds.sampler(0.28F, -0.5F);
        // For this sampler the answer must equal that of the unmodified overworld preset at the
        // same point, so the wastes stop short of it.
        assertEquals(MultiNoiseBiomeSource.fromPreset(new ResourceLocation("overworld")).m_203407_(0, 16, 0, onTemperatureBound),
                source.m_203407_(0, 16, 0, onTemperatureBound));
        // The biome must also appear in the set from m_207840_, not only come back from lookups.
        assertTrue(source.m_207840_().contains(Biome.get(WASTES)));
    }

    /** A chunk of grass over dirt, its surface at y 64. */
    private static ServerLevel grassChunk(Climate.Sampler sampler, long featureSeed) {
        // Each column gets f_50493_ at y 60 to 63 and f_50440_ at y 64, so all 256 columns top out
        // at y 64.
        ServerLevel level = TestWorlds.level(sampler);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 60; y < 64; y++) {
                    level.m_7731_(new BlockPos(x, y, z), Blocks.f_50493_.m_49966_(), 2);
                }
                level.m_7731_(new BlockPos(x, 64, z), Blocks.f_50440_.m_49966_(), 2);
            }
        }
        // One placement at (5, 64, 9) must cover the whole chunk; its randomness comes only from
        // featureSeed.
        ModWorldgen.DESOLATED_SURFACE.get().place(NoneFeatureConfiguration.INSTANCE, level, RandomSource.create(featureSeed),
                new BlockPos(5, 64, 9));
        return level;
    }

    @Test
    void theSurfaceIsPaintedInTheWastesTheSameWayForOneSeedAndLeftOutside() {
        ServerLevel painted = grassChunk(TestWorlds.WASTES, 7L);
        ServerLevel again = grassChunk(TestWorlds.WASTES, 7L);
        // The same seed in TEMPERATE must leave every grass block in place.
        ServerLevel outside = grassChunk(TestWorlds.TEMPERATE, 7L);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                assertFalse(painted.m_8055_(new BlockPos(x, 64, z)).m_60713_(Blocks.f_50440_));
                assertTrue(outside.m_8055_(new BlockPos(x, 64, z)).m_60713_(Blocks.f_50440_));
                // Both seed-7 wastes levels must match block for block from y 58 to 79.
                for (int y = 58; y < 80; y++) {
                    assertEquals(painted.m_8055_(new BlockPos(x, y, z)), again.m_8055_(new BlockPos(x, y, z)));
                }
            }
        }
    }

    @Test
    void ruinedHousesGetALootChestOnEitherSide() {
        Set<Integer> sides = new HashSet<>();
        // Stops after the first seed that completes both sides, or after 2000 seeds; a missing
        // side then fails the last assert.
        for (long seed = 0; seed < 2000 && sides.size() < 2; seed++) {
            ServerLevel level = grassChunk(TestWorlds.WASTES, seed);
            for (int i = 0; i < 256; i++) {
                // Walks the 256 columns at y 65, one above the surface: i = 37 gives x = 37 >> 4 =
                // 2 and z = 37 & 15 = 5.
                BlockPos pos = new BlockPos(i >> 4, 65, i & 15);
                if (level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity chest) {
                    assertEquals(new ResourceLocation("emberbrand", "chests/ruined_house"), chest.getLootTable());
                    // The magma block stands two rows south of the chest, and two blocks east of the west spot.
                    sides.add(level.m_8055_(pos.m_7918_(2, 0, 2)).m_60713_(Blocks.f_50450_) ? -1 : 1);
                }
            }
        }
        assertEquals(Set.of(-1, 1), sides);
    }
}
