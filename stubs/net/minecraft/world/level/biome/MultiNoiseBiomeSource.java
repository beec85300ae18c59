// Stand-in for net.minecraft.world.level.biome.MultiNoiseBiomeSource.
package net.minecraft.world.level.biome;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * A plain multi-noise source: a list of biomes, coldest first, of which the sampled temperature
 * picks one. The overworld preset holds a few vanilla overworld biomes.
 */
public class MultiNoiseBiomeSource extends BiomeSource {
    private static final Map<ResourceLocation, List<String>> PRESETS = Map.of(
            new ResourceLocation("minecraft", "overworld"),
            List.of("snowy_plains", "taiga", "forest", "plains", "savanna", "desert"));

    public static final Codec<MultiNoiseBiomeSource> f_48425_ =
            json -> fromPreset(new ResourceLocation(json.getAsJsonObject().get("preset").getAsString()));

    private final List<Holder<Biome>> biomes;

    private MultiNoiseBiomeSource(List<Holder<Biome>> biomes) {
        this.biomes = biomes;
    }

    public static MultiNoiseBiomeSource fromPreset(ResourceLocation preset) {
        List<String> names = PRESETS.get(preset);
        if (names == null) {
            throw new IllegalArgumentException("Unknown multi-noise preset " + preset);
        }
        return new MultiNoiseBiomeSource(names.stream()
                .map(name -> Biome.get(new ResourceLocation(preset.getNamespace(), name))).toList());
    }

    @Override
    protected Codec<? extends BiomeSource> m_5820_() {
        return f_48425_;
    }

    @Override
    protected Stream<Holder<Biome>> m_274359_() {
        return biomes.stream();
    }

    /** Temperature -1 to 1 is split evenly over the list. */
    @Override
    public Holder<Biome> m_203407_(int quartX, int quartY, int quartZ, Climate.Sampler sampler) {
        // Only the temperature parameter picks the biome here, whereas the game's multi-noise
        // source finds the nearest entry over all climate parameters. For example, temperature 0.1
        // with six biomes gives floor(1.1 / 2 * 6) = 3, which is plains.
        float temperature = Climate.m_186796_(sampler.m_183445_(quartX, quartY, quartZ).f_187003_());
        int index = (int) Math.floor((temperature + 1.0F) / 2.0F * biomes.size());
        return biomes.get(Math.max(0, Math.min(biomes.size() - 1, index)));
    }
}
