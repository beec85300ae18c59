// Stand-in for net.minecraft.client.renderer.entity.layers.EyesLayer.
package net.minecraft.client.renderer.entity.layers;

import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    protected EyesLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    public abstract RenderType m_5708_();

    @Override
    public void render(T entity, List<RenderType> drawn) {
        // Only records the type; Minecraft's layer draws the model with it.
        drawn.add(m_5708_());
    }
}
