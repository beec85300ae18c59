// Stand-in for net.minecraft.client.renderer.entity.SilverfishRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Silverfish;

/** The stand-in draws no model geometry for this mob, only its texture. */
public class SilverfishRenderer extends LivingEntityRenderer<Silverfish, EntityModel<Silverfish>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/silverfish.png");

    public SilverfishRenderer(EntityRendererProvider.Context context) {
        super(context, null, 0.3F);
    }

    @Override
    public ResourceLocation m_5478_(Silverfish entity) {
        return TEXTURE;
    }
}
