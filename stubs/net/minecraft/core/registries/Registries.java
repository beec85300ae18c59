// Stand-in for net.minecraft.core.registries.Registries.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class Registries {
    public static final ResourceKey<Registry<Biome>> f_256952_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/biome"));
    public static final ResourceKey<Registry<Codec<? extends BiomeSource>>> f_256826_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/biome_source"));
    public static final ResourceKey<Registry<Feature<?>>> f_256833_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/feature"));

    private Registries() {
    }
}
