// Stand-in for net.minecraftforge.registries.ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    /**
     * Only these two registries exist here, unlike Forge's full set, so IForgeRegistry.all() lists
     * just the registries created so far.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = IForgeRegistry.of(ResourceKey.createRegistryKey(new ResourceLocation("entity_type")));
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.of(ResourceKey.createRegistryKey(new ResourceLocation("item")));

    private ForgeRegistries() {
    }
}
