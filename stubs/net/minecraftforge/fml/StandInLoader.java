// Stand-in for Forge's mod loader (FML), playing its part for one @Mod class.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Makes the mod bus, constructs the mod, registers its @Mod.EventBusSubscriber classes for the
 * Dist, then posts the loading events in Forge's order and keeps what they collected. A mod's
 * statics allow one load per JVM, so a second load returns the first.
 */
public final class StandInLoader {
    private static StandInLoader loaded;

    private final Dist dist;
    private final IEventBus modBus = new EventBus();
    private final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new LinkedHashMap<>();
    private final Map<ResourceKey<CreativeModeTab>, List<Item>> tabContents = new LinkedHashMap<>();

    private StandInLoader(Dist dist) {
        this.dist = dist;
    }

    public static synchronized StandInLoader load(Class<?> modClass, Dist dist) {
        if (loaded != null) {
            if (loaded.dist != dist) {
                throw new IllegalStateException("Already loaded for " + loaded.dist);
            }
            return loaded;
        }
        StandInLoader loader = new StandInLoader(dist);
        loader.run(modClass);
        loaded = loader;
        return loader;
    }

    private void run(Class<?> modClass) {
        String modid = modClass.getAnnotation(Mod.class).value();
        FMLJavaModLoadingContext.begin(modBus);
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod " + modid + " failed to construct", e);
        }
        for (Class<?> subscriber : findSubscribers(modClass, modid)) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }

        for (IForgeRegistry<?> registry : IForgeRegistry.all()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().getKeyMappings()));
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerDefinitions));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(rendererProviders));
        }
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.allTabs()) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            tabContents.put(tab, List.copyOf(event.getEntries()));
        }
    }

    /** The classes of the mod's package (from its classes folder) marked for this mod and this Dist. */
    private List<Class<?>> findSubscribers(Class<?> modClass, String modid) {
        String packagePath = modClass.getPackageName().replace('.', '/');
        List<String> classNames = new ArrayList<>();
        try {
            // Only the mod class's package and its subfolders, found as directories through the
            // mod's class loader, are scanned, whereas FML reads the annotation data of the whole
            // mod file.
            for (URL url : Collections.list(modClass.getClassLoader().getResources(packagePath))) {
                collect(new File(url.toURI()), packagePath, classNames);
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot scan " + packagePath, e);
        }

        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classNames) {
            try {
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
                Mod.EventBusSubscriber annotation = type.getAnnotation(Mod.EventBusSubscriber.class);
                // A subscriber that leaves modid at its empty default is never registered here,
                // unlike FML, which falls back to the id of the mod in that file.
                if (annotation != null && annotation.modid().equals(modid) && Arrays.asList(annotation.value()).contains(dist)) {
                    subscribers.add(type);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return subscribers;
    }

    private static void collect(File directory, String path, List<String> classNames) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, path + "/" + file.getName(), classNames);
            } else if (file.getName().endsWith(".class")) {
                classNames.add(path + "/" + file.getName());
            }
        }
    }

    public Map<ModelLayerLocation, LayerDefinition> getLayerDefinitions() {
        return Collections.unmodifiableMap(layerDefinitions);
    }

    public Map<EntityType<?>, EntityRendererProvider<?>> getRendererProviders() {
        return Collections.unmodifiableMap(rendererProviders);
    }

    public Map<ResourceKey<CreativeModeTab>, List<Item>> getTabContents() {
        return Collections.unmodifiableMap(tabContents);
    }

    /** Builds the renderer registered for the type, as the game does when resources load. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> createRenderer(EntityType<? extends T> type) {
        EntityRendererProvider<T> provider = (EntityRendererProvider<T>) rendererProviders.get(type);
        return provider.m_174009_(new EntityRendererProvider.Context(layerDefinitions));
    }
}
