// Stand-in for net.minecraft.world.item.CreativeModeTabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    private static final ResourceKey<Registry<CreativeModeTab>> REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("creative_mode_tab"));
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = key("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs");

    private CreativeModeTabs() {
    }

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.m_135785_(REGISTRY, new ResourceLocation(name));
    }

    /**
     * Only five of the game's tabs exist, so this lists five.
     */
    public static List<ResourceKey<CreativeModeTab>> allTabs() {
        return List.of(BUILDING_BLOCKS, TOOLS_AND_UTILITIES, f_256797_, FOOD_AND_DRINKS, f_256731_);
    }
}
