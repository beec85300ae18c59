/*
 * Holds the mod's world-generation names and registrations: a biome key that spawn checks compare
 * against, plus a biome source codec and a surface feature. Both of those are registered lazily
 * through deferred registers, which register(modBus) attaches to the mod event bus.
 */
package com.melverex.emberbrand.registry;

import com.mojang.serialization.Codec;
import com.melverex.emberbrand.worldgen.DesolatedOverworldBiomeSource;
import com.melverex.emberbrand.worldgen.DesolatedSurfaceFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModWorldgen
{
    /**
     * This is only a key and registers nothing itself; ModEntities.checkWastesSpawn compares
     * positions against it, so a check passes only where the value found there carries
     * emberbrand:obsidian_wastes.
     */
    public static final ResourceKey<Biome> OBSIDIAN_WASTES = ResourceKey.m_135785_(
        Registries.f_256952_,
        new ResourceLocation("emberbrand", "obsidian_wastes")
    );

    private static final DeferredRegister<Codec<? extends BiomeSource>> BIOME_SOURCES =
        DeferredRegister.create(Registries.f_256826_, "emberbrand");
    private static final DeferredRegister<Feature<?>> FEATURES =
        DeferredRegister.create(Registries.f_256833_, "emberbrand");

    /**
     * Registers the existing static DesolatedOverworldBiomeSource.CODEC rather than a new codec,
     * so the registry entry and that class share one codec object.
     */
    public static final RegistryObject<Codec<? extends BiomeSource>> DESOLATED_OVERWORLD =
        BIOME_SOURCES.register("desolated_overworld", () -> DesolatedOverworldBiomeSource.CODEC);

    /**
     * The constructor reference creates the feature only when the registry event fires, not when
     * this class loads.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> DESOLATED_SURFACE =
        FEATURES.register("desolated_surface", DesolatedSurfaceFeature::new);

    private ModWorldgen() {
    }

    /**
     * Both registers have to be attached before the mod bus fires its registry events, or their
     * entries are never added.
     */
    public static void register(IEventBus modBus) {
        BIOME_SOURCES.register(modBus);
        FEATURES.register(modBus);
    }
}
