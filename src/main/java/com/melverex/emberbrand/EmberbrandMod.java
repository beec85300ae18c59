/*
 * Wires the mod into the mod event bus when it is constructed. Entity, item and worldgen
 * registrations are attached first. Listeners for entity attributes, spawn placements and
 * creative-tab filling come next, and the network channel is set up last. The creative-tab
 * listener puts the mod's weapon into one vanilla tab and its six spawn eggs into another.
 */
package com.melverex.emberbrand;

import com.melverex.emberbrand.network.ModNetworking;
import com.melverex.emberbrand.registry.ModEntities;
import com.melverex.emberbrand.registry.ModItems;
import com.melverex.emberbrand.registry.ModWorldgen;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EmberbrandMod.MOD_ID)
public final class EmberbrandMod {
    public static final String MOD_ID = "emberbrand";

    public EmberbrandMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModWorldgen.register(modBus);
        modBus.addListener(ModEntities::createAttributes);
        modBus.addListener(ModEntities::registerSpawnPlacements);
        modBus.addListener(this::addCreativeTabContents);
        ModNetworking.register();
    }

    private void addCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, with one branch per tab, so an event for any other
        // tab adds nothing.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(ModItems.EMBERBRAND);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.ASH_WRAITH_SPAWN_EGG);
            event.accept(ModItems.MAGMA_STALKER_SPAWN_EGG);
            event.accept(ModItems.CINDER_SCARAB_SPAWN_EGG);
            event.accept(ModItems.EMBERHORN_SPAWN_EGG);
            event.accept(ModItems.LAVA_GRAZER_SPAWN_EGG);
            event.accept(ModItems.CINDER_TYRANT_SPAWN_EGG);
        }
    }
}
