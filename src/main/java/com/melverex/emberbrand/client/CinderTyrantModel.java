/*
 * Builds the boss's mesh on top of the vanilla humanoid mesh and adds named parts to it. The head
 * gets a band and five spikes, and the body gets two pauldrons and a core plate. Each of the four
 * limbs is a thin bar plus a larger block. ClientModEvents registers the result under
 * LAYER_LOCATION, and CinderTyrantRenderer passes that same constant to its super constructor, so
 * both ends always refer to one layer.
 */
package com.melverex.emberbrand.client;

import com.melverex.emberbrand.EmberbrandMod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public final class CinderTyrantModel {
    /**
     * Resolves to "emberbrand:cinder_tyrant" with layer name "main"; registration and renderer
     * both use this constant instead of building their own.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation(EmberbrandMod.MOD_ID, "cinder_tyrant"), "main");

    private CinderTyrantModel() {
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        PartDefinition root = mesh.m_171576_();

        // Every crown part starts at its own texture offset: (0,32), (40,32), (48,32), (40,40),
        // (48,40) and (56,32). A new part needs a free region of the sheet.
        PartDefinition head = root.m_171597_("head");
        head.m_171599_("crown_band", CubeListBuilder.m_171558_().m_171514_(0, 32)
                .m_171481_(-5.0F, -9.0F, -5.0F, 10.0F, 2.0F, 10.0F), PartPose.f_171404_);
        head.m_171599_("crown_front", CubeListBuilder.m_171558_().m_171514_(40, 32)
                .m_171481_(-1.0F, -13.0F, -5.5F, 2.0F, 5.0F, 2.0F), PartPose.f_171404_);
        head.m_171599_("crown_back", CubeListBuilder.m_171558_().m_171514_(48, 32)
                .m_171481_(-1.0F, -12.0F, 3.5F, 2.0F, 4.0F, 2.0F), PartPose.f_171404_);
        head.m_171599_("crown_left", CubeListBuilder.m_171558_().m_171514_(40, 40)
                .m_171481_(3.5F, -12.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.f_171404_);
        head.m_171599_("crown_right", CubeListBuilder.m_171558_().m_171514_(48, 40)
                .m_171481_(-5.5F, -12.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.f_171404_);
        head.m_171599_("crown_peak", CubeListBuilder.m_171558_().m_171514_(56, 32)
                .m_171481_(-1.0F, -15.0F, -1.0F, 2.0F, 7.0F, 2.0F), PartPose.f_171404_);

        // The two pauldron boxes differ only in their first number (-8 versus 3) and their texture
        // offset (0,44 versus 22,44). This keeps them symmetric about the centre line.
        PartDefinition body = root.m_171597_("body");
        body.m_171599_("right_pauldron", CubeListBuilder.m_171558_().m_171514_(0, 44)
                .m_171481_(-8.0F, -1.5F, -3.0F, 5.0F, 4.0F, 6.0F), PartPose.f_171404_);
        body.m_171599_("left_pauldron", CubeListBuilder.m_171558_().m_171514_(22, 44)
                .m_171481_(3.0F, -1.5F, -3.0F, 5.0F, 4.0F, 6.0F), PartPose.f_171404_);
        body.m_171599_("molten_core", CubeListBuilder.m_171558_().m_171514_(44, 46)
                .m_171481_(-2.5F, 2.5F, -3.0F, 5.0F, 5.0F, 1.0F), PartPose.f_171404_);

        // The limbs are defined on the root under the humanoid limb names, each with two boxes.
        // Right and left differ in the sign of the first PartPose value: -5 and 5 for the arms, -2
        // and 2 for the legs.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16)
                .m_171481_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F)
                .m_171514_(0, 55).m_171481_(-2.0F, 3.0F, -2.0F, 4.0F, 5.0F, 4.0F),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        // The left limbs reuse the right limbs' first texture offset, (40,16) for arms and (0,16)
        // for legs. They add one builder call before their first box that the right side lacks.
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_()
                .m_171481_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F)
                .m_171514_(16, 55).m_171481_(-2.0F, 3.0F, -2.0F, 4.0F, 5.0F, 4.0F),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F)
                .m_171514_(32, 55).m_171481_(-2.0F, 8.0F, -3.0F, 4.0F, 4.0F, 5.0F),
                PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_()
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F)
                .m_171514_(46, 53).m_171481_(-2.0F, 8.0F, -3.0F, 4.0F, 4.0F, 5.0F),
                PartPose.m_171419_(2.0F, 12.0F, 0.0F));

        // The two 64 values give the sheet size that all offsets above are laid out in.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
}
