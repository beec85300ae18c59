/*
 * Checks what loading the mod for the client registers: the ordered entity types, items and two
 * worldgen entries, that each registry object lives in exactly one registry, attributes and spawn
 * rules, the network channel and its packets, key mappings, the tyrant's model layer, renderers
 * and creative tab contents. Lists are compared with assertEquals, so order counts and any extra
 * or missing entry fails.
 */
package com.melverex.emberbrand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.melverex.emberbrand.client.CinderTyrantModel;
import com.melverex.emberbrand.network.FireWardPacket;
import com.melverex.emberbrand.network.ModNetworking;
import com.melverex.emberbrand.network.WeaponAbilityPacket;
import com.melverex.emberbrand.registry.ModEntities;
import com.melverex.emberbrand.registry.ModItems;
import com.melverex.emberbrand.registry.ModWorldgen;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Loads the mod once for the whole class, on the client distribution, so client-side hooks
     * such as renderers, layers and tab contents are collected too.
     */
    private static final StandInLoader LOADER = StandInLoader.load(EmberbrandMod.class, Dist.CLIENT);
    /**
     * Kept in registration order; it feeds both the item registry check, after the sword, and the
     * creative tab check.
     */
    private static final List<String> EGGS = List.of("ash_wraith_spawn_egg", "magma_stalker_spawn_egg",
            "cinder_scarab_spawn_egg", "emberhorn_spawn_egg", "lava_grazer_spawn_egg", "cinder_tyrant_spawn_egg");

    @Test
    void loadingRegistersEachEntryUnderItsIdAndEachHookOnItsBus() throws IllegalAccessException {
        List<String> mobs = List.of("ash_wraith", "magma_stalker", "cinder_scarab", "emberhorn", "lava_grazer", "cinder_tyrant");
        assertEquals(ids(mobs), List.copyOf(ForgeRegistries.ENTITY_TYPES.getKeys()));
        assertEquals(ids(concat(List.of("emberbrand"), EGGS)), List.copyOf(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(ids(List.of("desolated_overworld")), List.copyOf(IForgeRegistry.of(Registries.f_256826_).getKeys()));
        assertEquals(ids(List.of("desolated_surface")), List.copyOf(IForgeRegistry.of(Registries.f_256833_).getKeys()));
        // Each public static RegistryObject in the three holders must be found, under its own id
        // and as the same object, in exactly one registry; a count of 0 or 2 fails with the id as
        // the message.
        for (Class<?> holder : List.of(ModEntities.class, ModItems.class, ModWorldgen.class)) {
            for (Field field : holder.getFields()) {
                if (field.get(null) instanceof RegistryObject<?> object) {
                    assertEquals(1, IForgeRegistry.all().stream().filter(registry -> registry.getValue(object.getId()) == object.get()).count(),
                            object.getId().toString());
                }
            }
        }

        // The five natural mobs need both default attributes and a spawn placement rule; the
        // tyrant gets attributes but must have no placement rule.
        for (EntityType<?> type : List.of(ModEntities.ASH_WRAITH.get(), ModEntities.MAGMA_STALKER.get(), ModEntities.CINDER_SCARAB.get(),
                ModEntities.EMBERHORN.get(), ModEntities.LAVA_GRAZER.get())) {
            assertNotNull(DefaultAttributes.getSupplier(type));
            assertNotNull(SpawnPlacements.getRule(type), type.toString());
        }
        assertNotNull(DefaultAttributes.getSupplier(ModEntities.CINDER_TYRANT.get()));
        assertNull(SpawnPlacements.getRule(ModEntities.CINDER_TYRANT.get()));

        assertEquals(new ResourceLocation("emberbrand", "main"), ModNetworking.CHANNEL.getName());
        // Packet classes are compared in the order the channel registered them, fire ward first.
        assertEquals(List.of(FireWardPacket.class, WeaponAbilityPacket.class),
                ModNetworking.CHANNEL.getMessages().stream().map(message -> message.type()).toList());
        assertEquals(List.of("key.emberbrand.fire_ward", "key.emberbrand.cinder_shockwave", "key.emberbrand.ember_barrage"),
                Minecraft.m_91087_().getKeyMappings().stream().map(KeyMapping::getName).toList());
        assertNotNull(LOADER.getLayerDefinitions().get(CinderTyrantModel.LAYER_LOCATION));
        // Renderer providers must be keyed by the same entity types, in the same order, as the
        // entity registry, so every mob has exactly one renderer and no extra one exists.
        assertEquals(List.copyOf(ForgeRegistries.ENTITY_TYPES.getKeys()),
                LOADER.getRendererProviders().keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
    }

    @Test
    void creativeTabsHoldTheSwordInCombatAndTheEggsInOrderInSpawnEggsOnly() {
        // Every collected tab is checked: the tab compared first must hold only the sword, the
        // second only the eggs in EGGS order, and any other tab must be empty.
        for (Map.Entry<?, List<Item>> tab : LOADER.getTabContents().entrySet()) {
            List<ResourceLocation> expected = tab.getKey() == CreativeModeTabs.f_256797_ ? ids(List.of("emberbrand"))
                    : tab.getKey() == CreativeModeTabs.f_256731_ ? ids(EGGS) : List.of();
            assertEquals(expected, tab.getValue().stream().map(ForgeRegistries.ITEMS::getKey).toList(), tab.getKey().toString());
        }
    }

    /**
     * Maps bare names to ids in the mod's namespace, keeping their order.
     */
    private static List<ResourceLocation> ids(Collection<String> names) {
        return names.stream().map(name -> new ResourceLocation(EmberbrandMod.MOD_ID, name)).toList();
    }

    /**
     * Joins two lists in order; used to put the sword's id ahead of the eggs.
     */
    private static List<String> concat(List<String> first, List<String> second) {
        return java.util.stream.Stream.concat(first.stream(), second.stream()).toList();
    }
}
