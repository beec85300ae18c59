// Stand-in for net.minecraft.world.item.CreativeModeTab.
package net.minecraft.world.item;

/** Only named by the tab keys; the contents are what BuildCreativeModeTabContentsEvent collects. */
public final class CreativeModeTab {
    private CreativeModeTab() {
    }
}
