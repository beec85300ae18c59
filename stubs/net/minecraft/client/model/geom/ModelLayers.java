// Stand-in for net.minecraft.client.model.geom.ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    public static final ModelLayerLocation f_171238_ = new ModelLayerLocation(new ResourceLocation("minecraft", "skeleton"), "inner_armor");
    public static final ModelLayerLocation f_171239_ = new ModelLayerLocation(new ResourceLocation("minecraft", "skeleton"), "outer_armor");

    private ModelLayers() {
    }
}
