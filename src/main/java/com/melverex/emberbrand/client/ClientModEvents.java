/*
 * Handles client-only setup events on the mod bus. It registers the three ability keys, the
 * renderers for the six mod entities and the layer definition for the boss model.
 */
package com.melverex.emberbrand.client;

import com.melverex.emberbrand.EmberbrandMod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = EmberbrandMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    private ClientModEvents() {
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ClientKeyMappings.FIRE_WARD);
        event.register(ClientKeyMappings.CINDER_SHOCKWAVE);
        event.register(ClientKeyMappings.EMBER_BARRAGE);
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        VolcanicEntityRenderers.register(event);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // CinderTyrantRenderer's constructor passes CinderTyrantModel.LAYER_LOCATION to its super
        // constructor, so this entry is what gives that location a definition.
        event.registerLayerDefinition(CinderTyrantModel.LAYER_LOCATION, CinderTyrantModel::createBodyLayer);
    }
}
