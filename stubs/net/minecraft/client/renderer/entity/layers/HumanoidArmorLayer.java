// Stand-in for net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer.
package net.minecraft.client.renderer.entity.layers;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

/** Draws worn armour with the inner and outer models; the stand-in's mobs wear none, so it draws nothing. */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    public HumanoidArmorLayer(RenderLayerParent<T, M> parent, A innerModel, A outerModel) {
        super(parent);
    }

    @Override
    public void render(T entity, List<RenderType> drawn) {
    }
}
