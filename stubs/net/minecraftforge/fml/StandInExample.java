// The start: loads the mod through the stand-in loader on the client and prints what the game holds.
package net.minecraftforge.fml;

import java.util.List;

import com.melverex.emberbrand.EmberbrandMod;
import com.melverex.emberbrand.network.ModNetworking;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class StandInExample {
    private StandInExample() {
    }

    public static void main(String[] args) {
        StandInLoader loader = StandInLoader.load(EmberbrandMod.class, Dist.CLIENT);
        System.out.println("Entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys());
        System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("Biome sources: " + IForgeRegistry.of(Registries.f_256826_).getKeys());
        System.out.println("Features: " + IForgeRegistry.of(Registries.f_256833_).getKeys());
        System.out.println("Network channel " + ModNetworking.CHANNEL.getName() + " (protocol " + ModNetworking.CHANNEL.getProtocolVersion() + "):");
        ModNetworking.CHANNEL.getMessages().forEach(message -> System.out.println("  " + message.index() + " " + message.type().getSimpleName()));
        System.out.println("Creative tabs:");
        for (var tab : loader.getTabContents().entrySet()) {
            List<String> items = tab.getValue().stream().map(item -> ForgeRegistries.ITEMS.getKey(item).toString()).toList();
            System.out.println("  " + tab.getKey().location() + ": " + items);
        }
        System.out.println("Key mappings:");
        for (KeyMapping mapping : Minecraft.m_91087_().getKeyMappings()) {
            System.out.println("  " + mapping.getName() + " = key " + (char) mapping.getKey() + " in " + mapping.getCategory());
        }
        System.out.println("Renderers:");
        loader.getRendererProviders().keySet().forEach(type -> System.out.println("  " + ForgeRegistries.ENTITY_TYPES.getKey(type)
                + " -> " + loader.createRenderer(type).getClass().getSimpleName()));
    }
}
