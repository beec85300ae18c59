// Stand-in for net.minecraft.client.renderer.entity.LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

/** Draws the body with the entity's texture, then each layer; the stand-in records what it drew. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    protected final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.f_114477_ = shadowRadius;
    }

    protected final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M m_7200_() {
        return model;
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    public List<RenderType> render(T entity, float partialTick, PoseStack poseStack) {
        m_7546_(entity, poseStack, partialTick);
        List<RenderType> drawn = new ArrayList<>();
        // Always records the body with m_110458_; the game skips the body pass for an unseen
        // invisible entity.
        drawn.add(RenderType.m_110458_(m_5478_(entity)));
        for (RenderLayer<T, M> layer : layers) {
            layer.render(entity, drawn);
        }
        return drawn;
    }
}
