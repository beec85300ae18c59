// Stand-in for net.minecraft.client.model.geom.builders.CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** Boxes are added with the texture corner and mirror flag set before them. */
public class CubeListBuilder {
    final List<Box> boxes = new ArrayList<>();
    private int texU;
    private int texV;
    private boolean mirror;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.texU = u;
        this.texV = v;
        return this;
    }

    public CubeListBuilder m_171480_() {
        this.mirror = true;
        return this;
    }

    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        return addBox(x, y, z, width, height, depth, CubeDeformation.f_171458_);
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        boxes.add(new Box(texU, texV, x, y, z, width, height, depth, deformation.grow(), mirror));
        return this;
    }

    record Box(int texU, int texV, float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
    }
}
