// Stand-in for net.minecraft.world.level.biome.BiomeSource.
package net.minecraft.world.level.biome;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    private Set<Holder<Biome>> possibleBiomes;

    protected abstract Codec<? extends BiomeSource> m_5820_();

    protected abstract Stream<Holder<Biome>> m_274359_();

    public abstract Holder<Biome> m_203407_(int quartX, int quartY, int quartZ, Climate.Sampler sampler);

    public Set<Holder<Biome>> m_207840_() {
        if (possibleBiomes == null) {
            // This set can be changed by callers; the game's set of possible biomes is immutable.
            possibleBiomes = m_274359_().collect(Collectors.toCollection(LinkedHashSet::new));
        }
        return possibleBiomes;
    }

    public Codec<? extends BiomeSource> codec() {
        return m_5820_();
    }
}
