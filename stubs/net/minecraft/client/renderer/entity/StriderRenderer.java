// Stand-in for net.minecraft.client.renderer.entity.StriderRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Strider;

/** The stand-in draws no model geometry for this mob, only its texture. */
public class StriderRenderer extends LivingEntityRenderer<Strider, EntityModel<Strider>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/strider/strider.png");

    public StriderRenderer(EntityRendererProvider.Context context) {
        // Passes no model, unlike the real renderer.
        super(context, null, 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Strider entity) {
        return TEXTURE;
    }
}
