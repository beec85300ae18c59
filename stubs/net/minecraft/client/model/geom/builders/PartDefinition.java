// Stand-in for net.minecraft.client.model.geom.builders.PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeListBuilder.Box> boxes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeListBuilder.Box> boxes, PartPose pose) {
        this.boxes = List.copyOf(boxes);
        this.pose = pose;
    }

    /** A part added again under the same name replaces the old one, children and all. */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.boxes, pose);
        // Here the old part's children are lost; the game's addOrReplaceChild copies them onto the
        // new part.
        children.put(name, child);
        return child;
    }

    public PartDefinition m_171597_(String name) {
        PartDefinition child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("No part " + name);
        }
        return child;
    }

    ModelPart bake(int textureWidth, int textureHeight) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake(textureWidth, textureHeight)));
        return new ModelPart(boxes.stream().map(box -> new ModelPart.Cube(box.texU(), box.texV(), box.x(), box.y(), box.z(),
                box.width(), box.height(), box.depth(), box.grow(), box.mirror(), textureWidth, textureHeight)).toList(), pose, baked);
    }
}
