// Stand-in for net.minecraft.client.model.geom.ModelPart.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** A baked part: its cubes, its pose and its named children. */
public final class ModelPart {
    private final List<Cube> cubes;
    private final PartPose pose;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, PartPose pose, Map<String, ModelPart> children) {
        this.cubes = List.copyOf(cubes);
        this.pose = pose;
        this.children = Map.copyOf(children);
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public List<Cube> getCubes() {
        return cubes;
    }

    /** A box with its texture corner, in a texture of the given size. */
    public record Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
            float grow, boolean mirror, int textureWidth, int textureHeight) {
    }
}
