// Stand-in for net.minecraft.client.renderer.entity.layers.RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    protected RenderLayer(RenderLayerParent<T, M> parent) {
    }

    /** Adds the render types this layer draws for the entity. */
    public abstract void render(T entity, List<RenderType> drawn);
}
