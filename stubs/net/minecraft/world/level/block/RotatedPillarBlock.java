// Stand-in for net.minecraft.world.level.block.RotatedPillarBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class RotatedPillarBlock extends Block {
    public static final Property<Direction.Axis> f_55923_ = new Property<>("axis");

    public RotatedPillarBlock(String name) {
        super(name);
    }
}
