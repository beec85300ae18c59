// Stand-in for net.minecraft.world.level.levelgen.feature.Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    protected Feature(Codec<FC> configCodec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    /** What the game runs for each placement of the feature. */
    public boolean place(FC config, WorldGenLevel level, RandomSource random, BlockPos origin) {
        // Unlike the game's place, no chunk generator is taken or passed on.
        return m_142674_(new FeaturePlaceContext<>(level, random, origin, config));
    }
}
