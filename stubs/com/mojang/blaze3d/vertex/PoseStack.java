// Stand-in for com.mojang.blaze3d.vertex.PoseStack.
package com.mojang.blaze3d.vertex;

/** Only the scale part of the pose, which is what the stand-in's renderers change. */
public class PoseStack {
    private final float[] scale = {1.0F, 1.0F, 1.0F};

    public void m_85841_(float x, float y, float z) {
        scale[0] *= x;
        scale[1] *= y;
        scale[2] *= z;
    }

    public float[] getScale() {
        return scale.clone();
    }
}
