// Stand-in for net.minecraft.client.renderer.entity.SkeletonRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class SkeletonRenderer extends LivingEntityRenderer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/skeleton/skeleton.png");

    /** Bakes the body model from the given layer; the stand-in's mobs wear no armour, so no armour layer is drawn. */
    public SkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation model, ModelLayerLocation innerArmor, ModelLayerLocation outerArmor) {
        super(context, new SkeletonModel<>(context.bakeLayer(model)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return TEXTURE;
    }
}
