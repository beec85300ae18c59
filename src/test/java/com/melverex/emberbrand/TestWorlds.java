package com.melverex.emberbrand;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.melverex.emberbrand.registry.ModEntities;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.IForgeRegistry;

/** Loads the mod once, and makes levels whose biomes come from the desolated world preset. */
final class TestWorlds {
    /**
     * Static, so the mod is loaded once when the class is first used, and every test shares that
     * load.
     */
    static final StandInLoader LOADER = StandInLoader.load(EmberbrandMod.class, Dist.CLIENT);
    /** Hot, dry and inland: inside every bound of the obsidian wastes. */
    static final Climate.Sampler WASTES = sampler(0.5F, -0.5F);
    /**
     * A neutral climate that the tests expect to lie outside the wastes.
     */
    static final Climate.Sampler TEMPERATE = sampler(0.0F, 0.0F);

    private TestWorlds() {
    }

    static Climate.Sampler sampler(float temperature, float humidity) {
        // Both samplers share the third value 0.5, so only temperature and humidity tell them
        // apart.
        Climate.TargetPoint point = new Climate.TargetPoint(Climate.quantizeCoord(temperature), Climate.quantizeCoord(humidity),
                Climate.quantizeCoord(0.5F), 0L, 0L, 0L);
        // The sampler ignores position, so the whole level has one climate point and one biome.
        return (x, y, z) -> point;
    }

    static JsonObject json(String path) {
        // A missing resource fails here, because the stream is null.
        return JsonParser.parseReader(new InputStreamReader(TestWorlds.class.getClassLoader().getResourceAsStream(path),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The overworld's biome source of the world preset, decoded by the codec registered under its type. */
    static BiomeSource presetBiomeSource() {
        JsonObject source = json("data/emberbrand/worldgen/world_preset/desolated_overworld.json").getAsJsonObject("dimensions")
                .getAsJsonObject("minecraft:overworld").getAsJsonObject("generator").getAsJsonObject("biome_source");
        // The type string picks the codec; a type without a namespace is read under minecraft.
        Codec<? extends BiomeSource> codec = IForgeRegistry.of(Registries.f_256826_).getValue(new ResourceLocation(source.get("type").getAsString()));
        return codec.decode(source);
    }

    static ServerLevel level(Climate.Sampler sampler) {
        // A fixed seed keeps every level the same from one run to the next.
        return new ServerLevel(42L, presetBiomeSource(), sampler);
    }

    /** A player in the level at (0.5, 64, 0.5), holding the stack in the main hand. */
    static ServerPlayer player(ServerLevel level, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        // The item and the position are set before the player is added to the level.
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        player.m_6034_(0.5D, 64.0D, 0.5D);
        level.m_7967_(player);
        return player;
    }

    /** An ash wraith, 28 health, in the level at (x, y, 0.5). */
    static Mob wraith(ServerLevel level, double x, double y) {
        Mob wraith = ModEntities.ASH_WRAITH.get().m_20615_(level);
        wraith.m_6034_(x, y, 0.5D);
        level.m_7967_(wraith);
        return wraith;
    }
}
