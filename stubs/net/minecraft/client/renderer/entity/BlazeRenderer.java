// Stand-in for net.minecraft.client.renderer.entity.BlazeRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Blaze;

/** The stand-in draws no model geometry for this mob, only its texture. */
public class BlazeRenderer extends LivingEntityRenderer<Blaze, EntityModel<Blaze>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/blaze.png");

    public BlazeRenderer(EntityRendererProvider.Context context) {
        super(context, null, 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Blaze entity) {
        return TEXTURE;
    }
}
