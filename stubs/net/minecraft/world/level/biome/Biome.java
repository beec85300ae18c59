// Stand-in for net.minecraft.world.level.biome.Biome.
package net.minecraft.world.level.biome;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A biome's climate values. The biome registry holds the vanilla biomes the stand-in knows and
 * reads any other from data/NAMESPACE/worldgen/biome/PATH.json on the classpath.
 */
public final class Biome {
    private static final Map<ResourceLocation, Holder<Biome>> REGISTRY = new HashMap<>();

    public static final Codec<Holder<Biome>> f_47431_ = json -> get(new ResourceLocation(json.getAsString()));

    static {
        // Only six vanilla biomes, holding just temperature and downfall; the game's also carry
        // effects, spawns and generation features.
        vanilla("snowy_plains", 0.0F, 0.5F);
        vanilla("taiga", 0.25F, 0.8F);
        vanilla("forest", 0.7F, 0.8F);
        vanilla("plains", 0.8F, 0.4F);
        vanilla("savanna", 2.0F, 0.0F);
        vanilla("desert", 2.0F, 0.0F);
    }

    private final float temperature;
    private final float downfall;

    private Biome(float temperature, float downfall) {
        this.temperature = temperature;
        this.downfall = downfall;
    }

    private static void vanilla(String name, float temperature, float downfall) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        REGISTRY.put(id, new Holder<>(ResourceKey.m_135785_(Registries.f_256952_, id), new Biome(temperature, downfall)));
    }

    public static synchronized Holder<Biome> get(ResourceLocation id) {
        Holder<Biome> holder = REGISTRY.get(id);
        if (holder == null) {
            // Other ids, vanilla ones too, load lazily from a classpath file on first lookup,
            // where the game loads its registries at startup.
            JsonObject json = readData(id);
            holder = new Holder<>(ResourceKey.m_135785_(Registries.f_256952_, id),
                    new Biome(json.get("temperature").getAsFloat(), json.get("downfall").getAsFloat()));
            REGISTRY.put(id, holder);
        }
        return holder;
    }

    private static JsonObject readData(ResourceLocation id) {
        String path = "data/" + id.getNamespace() + "/worldgen/biome/" + id.getPath() + ".json";
        try (InputStream in = Biome.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("Unknown biome " + id + ": no " + path);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
