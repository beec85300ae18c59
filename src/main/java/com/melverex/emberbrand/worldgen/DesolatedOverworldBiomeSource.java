/*
 * Chooses biomes for the overworld by wrapping a MultiNoiseBiomeSource. It overrides one biome,
 * obsidianWastes, wherever the sampled climate falls inside a fixed box of five parameters, and
 * otherwise passes every lookup to the base source.
 */
package com.melverex.emberbrand.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;

public final class DesolatedOverworldBiomeSource extends BiomeSource {

    /**
     * Serializes the wrapped source under "base" and the extra biome holder under "biome", then
     * rebuilds the instance through the two-argument constructor.
     */
    public static final Codec<DesolatedOverworldBiomeSource> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            MultiNoiseBiomeSource.f_48425_.fieldOf("base").forGetter(source -> source.base),
            Biome.f_47431_.fieldOf("biome").forGetter(source -> source.obsidianWastes)
    ).apply(instance, DesolatedOverworldBiomeSource::new));

    private final MultiNoiseBiomeSource base;
    private final Holder<Biome> obsidianWastes;

    public DesolatedOverworldBiomeSource(MultiNoiseBiomeSource base, Holder<Biome> obsidianWastes) {
        this.base = base;
        this.obsidianWastes = obsidianWastes;
    }

    @Override
    protected Codec<? extends BiomeSource> m_5820_() {
        return CODEC;
    }

    @Override
    protected Stream<Holder<Biome>> m_274359_() {
        // Lists the base source's possible biomes plus obsidianWastes; distinct keeps it to one
        // entry when the base list already holds it.
        return Stream.concat(this.base.m_207840_().stream(), Stream.of(this.obsidianWastes)).distinct();
    }

    @Override
    public Holder<Biome> m_203407_(int quartX, int quartY, int quartZ, Climate.Sampler sampler) {
        // Samples the climate once; the base source samples again itself only when the box test
        // fails.
        Climate.TargetPoint point = sampler.m_183445_(quartX, quartY, quartZ);
        if (isObsidianWastesClimate(point)) {
            return this.obsidianWastes;
        }
        return this.base.m_203407_(quartX, quartY, quartZ, sampler);
    }

    private static boolean isObsidianWastesClimate(Climate.TargetPoint point) {
        // Turns each stored long parameter back into the float scale of the thresholds below. Only
        // these five parameters are compared, all with strict bounds. For example, temperature
        // 0.3, humidity -0.4, continentalness 0.1, erosion 0 and weirdness 0.5 all pass, but a
        // temperature of exactly 0.28 fails.
        float temperature = Climate.m_186796_(point.f_187003_());
        float humidity = Climate.m_186796_(point.f_187004_());
        float continentalness = Climate.m_186796_(point.f_187005_());
        float erosion = Climate.m_186796_(point.f_187006_());
        float weirdness = Climate.m_186796_(point.f_187008_());

        return temperature > 0.28F
                && humidity < -0.30F
                && continentalness > 0.04F
                && erosion > -0.55F
                && erosion < 0.48F
                && weirdness > -0.82F
                && weirdness < 0.82F;
    }
}
