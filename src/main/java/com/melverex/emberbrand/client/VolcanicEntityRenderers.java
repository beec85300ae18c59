/*
 * Binds each of the six mod entity types to a renderer that subclasses a vanilla renderer. Each
 * renderer replaces the texture with one built by texture(name) and sets the inherited field
 * f_114477_ to a per-mob value. It also overrides m_7546_ to pass three per-axis factors to the
 * pose stack. Some do this inline and some through a scale helper. The boss renderer also builds
 * from the custom CinderTyrantModel layer, and it adds a second layer drawn with a separate glow
 * texture.
 */
package com.melverex.emberbrand.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.melverex.emberbrand.EmberbrandMod;
import com.melverex.emberbrand.entity.CinderTyrant;
import com.melverex.emberbrand.entity.MagmaStalker;
import com.melverex.emberbrand.registry.ModEntities;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.BlazeRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.GoatRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.SilverfishRenderer;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.client.renderer.entity.StriderRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Strider;
import net.minecraftforge.client.event.EntityRenderersEvent;

public final class VolcanicEntityRenderers {
    private VolcanicEntityRenderers() {
    }

    /**
     * Called from ClientModEvents.registerEntityRenderers. Each call pairs a type read from
     * ModEntities with a method reference to a renderer constructor, which works even though the
     * constructors are private because they are nested here.
     */
    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.ASH_WRAITH.get(), AshWraithRenderer::new);
        event.registerEntityRenderer(ModEntities.MAGMA_STALKER.get(), MagmaStalkerRenderer::new);
        event.registerEntityRenderer(ModEntities.CINDER_SCARAB.get(), CinderScarabRenderer::new);
        event.registerEntityRenderer(ModEntities.EMBERHORN.get(), EmberhornRenderer::new);
        event.registerEntityRenderer(ModEntities.LAVA_GRAZER.get(), LavaGrazerRenderer::new);
        event.registerEntityRenderer(ModEntities.CINDER_TYRANT.get(), CinderTyrantRenderer::new);
    }

    /**
     * For "ash_wraith" this gives "emberbrand:textures/entity/ash_wraith.png"; names must match
     * the file names under that folder.
     */
    private static ResourceLocation texture(String name) {
        return new ResourceLocation(EmberbrandMod.MOD_ID, "textures/entity/" + name + ".png");
    }

    private static final class AshWraithRenderer extends BlazeRenderer {
        private static final ResourceLocation TEXTURE = texture("ash_wraith");

        private AshWraithRenderer(EntityRendererProvider.Context context) {
            super(context);
            // Set after super(context) so it replaces whatever the parent left. Across this file
            // the values run from 0.32 for the scarab to 0.9 for the boss.
            this.f_114477_ = 0.55F;
        }

        @Override
        public ResourceLocation m_5478_(Blaze entity) {
            return TEXTURE;
        }

        /**
         * Not marked as an override; it takes effect only because m_7546_ below calls it.
         */
        protected void scale(Blaze entity, PoseStack poseStack, float partialTick) {
            // The y factor is larger than the equal x and z factors, so the wraith ends up a
            // little taller than it is wide.
            poseStack.m_85841_(1.08F, 1.12F, 1.08F);
        }

        @Override
        protected void m_7546_(Blaze entity, PoseStack poseStack, float partialTick) {
            scale(entity, poseStack, partialTick);
        }
    }

    private static final class MagmaStalkerRenderer extends SpiderRenderer<MagmaStalker> {
        private static final ResourceLocation TEXTURE = texture("magma_stalker");

        private MagmaStalkerRenderer(EntityRendererProvider.Context context) {
            super(context);
            this.f_114477_ = 0.85F;
        }

        @Override
        public ResourceLocation m_5478_(MagmaStalker entity) {
            return TEXTURE;
        }

        @Override
        protected void m_7546_(MagmaStalker entity, PoseStack poseStack, float partialTick) {
            // Here the y factor is below 1 while x and z are above it, giving a wider, lower
            // spider shape.
            poseStack.m_85841_(1.08F, 0.92F, 1.08F);
        }
    }

    private static final class CinderScarabRenderer extends SilverfishRenderer {
        private static final ResourceLocation TEXTURE = texture("cinder_scarab");

        private CinderScarabRenderer(EntityRendererProvider.Context context) {
            super(context);
            this.f_114477_ = 0.32F;
        }

        @Override
        public ResourceLocation m_5478_(Silverfish entity) {
            return TEXTURE;
        }

        protected void scale(Silverfish entity, PoseStack poseStack, float partialTick) {
            // These are the largest x and z factors among the non-boss mobs here.
            poseStack.m_85841_(1.28F, 1.18F, 1.28F);
        }

        @Override
        protected void m_7546_(Silverfish entity, PoseStack poseStack, float partialTick) {
            scale(entity, poseStack, partialTick);
        }
    }

    private static final class EmberhornRenderer extends GoatRenderer {
        private static final ResourceLocation TEXTURE = texture("emberhorn");

        private EmberhornRenderer(EntityRendererProvider.Context context) {
            super(context);
            this.f_114477_ = 0.65F;
        }

        @Override
        public ResourceLocation m_5478_(Goat entity) {
            return TEXTURE;
        }

        protected void scale(Goat entity, PoseStack poseStack, float partialTick) {
            poseStack.m_85841_(1.12F, 1.08F, 1.12F);
        }

        @Override
        protected void m_7546_(Goat entity, PoseStack poseStack, float partialTick) {
            scale(entity, poseStack, partialTick);
        }
    }

    private static final class LavaGrazerRenderer extends StriderRenderer {
        private static final ResourceLocation TEXTURE = texture("lava_grazer");

        private LavaGrazerRenderer(EntityRendererProvider.Context context) {
            super(context);
            this.f_114477_ = 0.65F;
        }

        @Override
        public ResourceLocation m_5478_(Strider entity) {
            return TEXTURE;
        }

        @Override
        protected void m_7546_(Strider entity, PoseStack poseStack, float partialTick) {
            // The strider renderer applies its factors inline, with no helper method.
            poseStack.m_85841_(1.12F, 1.1F, 1.12F);
        }
    }

    private static final class CinderTyrantRenderer extends SkeletonRenderer {
        private static final ResourceLocation TEXTURE = texture("cinder_tyrant");
        private static final ResourceLocation GLOW_TEXTURE = texture("cinder_tyrant_glow");

        private CinderTyrantRenderer(EntityRendererProvider.Context context) {
            // Builds its main model from the custom layer; the two vanilla layer constants follow
            // the layout SkeletonRenderer expects.
            super(context, CinderTyrantModel.LAYER_LOCATION, ModelLayers.f_171238_, ModelLayers.f_171239_);
            this.f_114477_ = 0.9F;
            // Passing this gives the layer the parent's model, so the glow draws over the same
            // pose.
            this.m_115326_(new CinderTyrantGlowLayer(this));
        }

        @Override
        public ResourceLocation m_5478_(AbstractSkeleton entity) {
            return TEXTURE;
        }

        protected void scale(AbstractSkeleton entity, PoseStack poseStack, float partialTick) {
            // the tyrant grows slightly in its final phase
            float scale = entity instanceof CinderTyrant boss && boss.getPhase() == 3 ? 1.4F : 1.34F;
            poseStack.m_85841_(scale, scale, scale);
        }

        @Override
        protected void m_7546_(AbstractSkeleton entity, PoseStack poseStack, float partialTick) {
            scale(entity, poseStack, partialTick);
        }

        /**
         * Overrides only the render type; everything else comes from EyesLayer.
         */
        private static final class CinderTyrantGlowLayer extends EyesLayer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
            private CinderTyrantGlowLayer(RenderLayerParent<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> parent) {
                super(parent);
            }

            @Override
            public RenderType m_5708_() {
                // GLOW_TEXTURE is built through texture() like the base and resolves to
                // "emberbrand:textures/entity/cinder_tyrant_glow.png".
                return RenderType.m_110488_(GLOW_TEXTURE);
            }
        }
    }
}
