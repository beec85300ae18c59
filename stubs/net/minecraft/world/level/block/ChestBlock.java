// Stand-in for net.minecraft.world.level.block.ChestBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ChestBlock extends Block {
    public static final Property<Direction> f_51478_ = new Property<>("facing");

    public ChestBlock(String name) {
        super(name);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The game gives a ChestBlockEntity here, while this stub gives the base container.
        return new RandomizableContainerBlockEntity(pos, state);
    }
}
