// Stand-in for net.minecraft.client.renderer.entity.GoatRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.goat.Goat;

/** The stand-in draws no model geometry for this mob, only its texture. */
public class GoatRenderer extends LivingEntityRenderer<Goat, EntityModel<Goat>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/goat/goat.png");

    public GoatRenderer(EntityRendererProvider.Context context) {
        super(context, null, 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(Goat entity) {
        return TEXTURE;
    }
}
