/*
 * Registers the Emberbrand weapon and one spawn egg for each of the six ModEntities types under
 * the "emberbrand" namespace. Every item is built inside a supplier, so nothing is constructed
 * until ITEMS is attached to an event bus and the item registry event fires.
 */
package com.melverex.emberbrand.registry;

import com.melverex.emberbrand.item.EmberbrandItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "emberbrand");

    /**
     * Tiers.NETHERITE, 7 and -2.6F are passed straight to EmberbrandItem's constructor, together
     * with a fresh Item.Properties chain that passes 2031 to m_41503_ and sets Rarity.EPIC.
     */
    public static final RegistryObject<Item> EMBERBRAND = ITEMS.register(
        "emberbrand",
        () -> new EmberbrandItem(
            Tiers.NETHERITE,
            7,
            -2.6F,
            new Item.Properties()
                .m_41503_(2031)
                .m_41497_(Rarity.EPIC)
                .m_41486_()
        )
    );

    /**
     * Each egg takes the RegistryObject itself rather than its get() result, because
     * ForgeSpawnEggItem accepts a supplier and resolves the entity type later; the two ints are
     * 0xRRGGBB colours for the egg's base and spots.
     */
    public static final RegistryObject<Item> ASH_WRAITH_SPAWN_EGG = ITEMS.register(
        "ash_wraith_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.ASH_WRAITH,
            0x17131F,
            0xFF6B00,
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> MAGMA_STALKER_SPAWN_EGG = ITEMS.register(
        "magma_stalker_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.MAGMA_STALKER,
            0x1A1023,
            0xF4511E,
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> CINDER_SCARAB_SPAWN_EGG = ITEMS.register(
        "cinder_scarab_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.CINDER_SCARAB,
            0x2B2523,
            0xFFB300,
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> EMBERHORN_SPAWN_EGG = ITEMS.register(
        "emberhorn_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.EMBERHORN,
            0x17131F,
            0xA64B16,
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> LAVA_GRAZER_SPAWN_EGG = ITEMS.register(
        "lava_grazer_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.LAVA_GRAZER,
            0x30223C,
            0xFF8A00,
            new Item.Properties()
        )
    );

    /**
     * The tyrant egg is the only egg given Rarity.EPIC, matching the Emberbrand item; the other
     * eggs use default properties.
     */
    public static final RegistryObject<Item> CINDER_TYRANT_SPAWN_EGG = ITEMS.register(
        "cinder_tyrant_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.CINDER_TYRANT,
            0x100C18,
            0xFF5A00,
            new Item.Properties().m_41497_(Rarity.EPIC)
        )
    );

    private ModItems() {
    }
}
