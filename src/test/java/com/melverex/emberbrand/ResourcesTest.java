/*
 * Gathers every translation key the mod shows and every texture it draws, and checks each against
 * the packaged resources. Keys come from the registries, the key mappings and the sword's tooltip,
 * and each must be in the English language file. Textures come from the sword's item model and
 * from rendering each mob once, and each must exist as a classpath resource.
 */
package com.melverex.emberbrand;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.melverex.emberbrand.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ResourcesTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyNameTheModShowsIsTranslatedAndEveryTextureItDrawsExists() {
        JsonObject lang = TestWorlds.json("assets/emberbrand/lang/en_us.json");
        List<String> keys = new ArrayList<>();
        // Every registered item and entity type contributes its description id.
        ForgeRegistries.ITEMS.getKeys().forEach(id -> keys.add(ForgeRegistries.ITEMS.getValue(id).getDescriptionId()));
        ForgeRegistries.ENTITY_TYPES.getKeys().forEach(id -> keys.add(ForgeRegistries.ENTITY_TYPES.getValue(id).getDescriptionId()));
        // Each key mapping adds both its name and its category key.
        for (KeyMapping mapping : Minecraft.m_91087_().getKeyMappings()) {
            keys.add(mapping.getName());
            keys.add(mapping.getCategory());
        }
        // The sword's own attribute lines use the game's keys, which the game's language files hold.
        new ItemStack(ModItems.EMBERBRAND.get()).getTooltipLines(null, TooltipFlag.NORMAL).stream()
                .map(Component::getKey).filter(key -> key.contains(EmberbrandMod.MOD_ID)).forEach(keys::add);
        keys.forEach(key -> assertTrue(lang.has(key), key));

        List<ResourceLocation> textures = new ArrayList<>();
        String swordTexture = TestWorlds.json("assets/emberbrand/models/item/emberbrand.json").getAsJsonObject("textures")
                .get("layer0").getAsString();
        // The layer0 value has the form namespace:path; inserting textures/ after the colon and
        // adding .png turns, say, a:b into a:textures/b.png.
        textures.add(new ResourceLocation(swordTexture.replace(":", ":textures/") + ".png"));
        // Each mob is rendered once in a wastes level, so every render type it draws, glow layers
        // included, contributes its texture.
        for (EntityType<?> type : TestWorlds.LOADER.getRendererProviders().keySet()) {
            LivingEntityRenderer renderer = (LivingEntityRenderer) TestWorlds.LOADER.createRenderer(type);
            LivingEntity entity = (LivingEntity) type.m_20615_(TestWorlds.level(TestWorlds.WASTES));
            List<RenderType> drawn = renderer.render(entity, 1.0F, new com.mojang.blaze3d.vertex.PoseStack());
            drawn.forEach(renderType -> textures.add(renderType.texture()));
        }
        for (ResourceLocation texture : textures) {
            // A texture id a:textures/b.png must exist on the classpath as
            // assets/a/textures/b.png.
            assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
        }
    }
}
