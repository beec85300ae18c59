// Stand-in for net.minecraft.client.renderer.RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** How a texture is drawn: the kind of pass and its texture. */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    /** Full brightness with blending, as for glowing eyes. */
    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }
}
