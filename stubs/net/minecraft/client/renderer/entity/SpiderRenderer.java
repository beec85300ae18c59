// Stand-in for net.minecraft.client.renderer.entity.SpiderRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Spider;

/** The stand-in draws no model geometry for this mob, only its texture. */
public class SpiderRenderer<T extends Spider> extends LivingEntityRenderer<T, EntityModel<T>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/spider/spider.png");

    public SpiderRenderer(EntityRendererProvider.Context context) {
        // No eyes layer, unlike the game's spider renderer.
        super(context, null, 0.8F);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return TEXTURE;
    }
}
