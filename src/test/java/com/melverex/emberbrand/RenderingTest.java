/*
 * Renders each mob through the renderer the loaded mod supplies and checks the texture, shadow
 * radius and pose scale it leaves, then checks the tyrant's model parts, attributes, glow layer
 * and health phases. The render call returns the render types it drew, in order, and scales the
 * PoseStack it is given, which is how textures and sizes are read back.
 */
package com.melverex.emberbrand;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melverex.emberbrand.entity.CinderTyrant;
import com.melverex.emberbrand.registry.ModEntities;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RenderingTest {
    private final ServerLevel level = TestWorlds.level(TestWorlds.WASTES);

    /**
     * The raw cast lets one helper render any type with a plain LivingEntity; a renderer that is
     * not a LivingEntityRenderer fails with a ClassCastException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static LivingEntityRenderer<LivingEntity, ?> renderer(EntityType<?> type) {
        return (LivingEntityRenderer) TestWorlds.LOADER.createRenderer(type);
    }

    private static ResourceLocation texture(String name) {
        return new ResourceLocation("emberbrand", "textures/entity/" + name + ".png");
    }

    @Test
    void eachMobRendersWithItsTextureShadowAndScale() {
        // name, shadow radius, scale across, scale up
        Object[][] expected = {{"ash_wraith", 0.55F, 1.08F, 1.12F}, {"magma_stalker", 0.85F, 1.08F, 0.92F},
                {"cinder_scarab", 0.32F, 1.28F, 1.18F}, {"emberhorn", 0.65F, 1.12F, 1.08F}, {"lava_grazer", 0.65F, 1.12F, 1.1F},
                {"cinder_tyrant", 0.9F, 1.34F, 1.34F}};
        // The first render type carries the body texture; the scale is read as x, y, z with x and
        // z both the across value, so 1.08 across and 1.12 up expects {1.08, 1.12, 1.08}.
        for (Object[] mob : expected) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("emberbrand", (String) mob[0]));
            PoseStack pose = new PoseStack();
            List<RenderType> drawn = renderer(type).render((LivingEntity) type.m_20615_(level), 1.0F, pose);
            assertEquals(texture((String) mob[0]), drawn.get(0).texture());
            assertEquals(mob[1], renderer(type).getShadowRadius());
            assertArrayEquals(new float[] {(Float) mob[2], (Float) mob[3], (Float) mob[2]}, pose.getScale());
        }
    }

    @Test
    void theTyrantWearsItsCrownAndArmourOnA64Texture() {
        // Crown pieces hang off one model part and armour pieces off another, each found by child
        // name; all six crown cubes must map a 64 by 64 texture, each armour piece has one cube,
        // and the third part has two.
        SkeletonModel<?> model = (SkeletonModel<?>) renderer(ModEntities.CINDER_TYRANT.get()).m_7200_();
        for (String crown : List.of("crown_band", "crown_front", "crown_back", "crown_left", "crown_right", "crown_peak")) {
            ModelPart.Cube cube = model.f_102808_.m_171324_(crown).getCubes().get(0);
            assertEquals(List.of(64, 64), List.of(cube.textureWidth(), cube.textureHeight()));
        }
        for (String armour : List.of("right_pauldron", "left_pauldron", "molten_core")) {
            assertEquals(1, model.f_102810_.m_171324_(armour).getCubes().size());
        }
        assertEquals(2, model.f_102811_.getCubes().size());
    }

    @Test
    void theTyrantGlowsAndGrowsInThePhaseItsHealthGives() {
        CinderTyrant tyrant = ModEntities.CINDER_TYRANT.get().m_20615_(level);
        // Read in the same order the tyrant's builder sets them, so the expected array matches it
        // value for value.
        double[] attributes = {tyrant.getAttributeValue(Attributes.f_22276_), tyrant.getAttributeValue(Attributes.f_22281_),
                tyrant.getAttributeValue(Attributes.f_22284_), tyrant.getAttributeValue(Attributes.f_22279_),
                tyrant.getAttributeValue(Attributes.f_22277_), tyrant.getAttributeValue(Attributes.f_22278_)};
        assertArrayEquals(new double[] {300, 14, 12, 0.28, 48, 0.8}, attributes);
        List<RenderType> drawn = renderer(tyrant.getType()).render(tyrant, 1.0F, new PoseStack());
        // The second render type drawn is the glow layer with its own texture.
        assertEquals(RenderType.m_110488_(texture("cinder_tyrant_glow")), drawn.get(1));

        // With max health 300: 201/300 is above 2/3, phase 1; 200/300 equals 2/3 and is not above
        // it, phase 2; 101/300 is above 1/3, phase 2; 100/300 equals 1/3, phase 3.
        float[] health = {300, 201, 200, 101, 100};
        int[] phases = {1, 1, 2, 2, 3};
        for (int i = 0; i < health.length; i++) {
            tyrant.setHealth(health[i]);
            assertEquals(phases[i], tyrant.getPhase(), "health " + health[i]);
        }
        // Health is left at 100, phase 3, where the scale is 1.4 on every axis, against 1.34 at
        // full health in the test above.
        PoseStack pose = new PoseStack();
        renderer(tyrant.getType()).render(tyrant, 1.0F, pose);
        assertArrayEquals(new float[] {1.4F, 1.4F, 1.4F}, pose.getScale());
    }
}
