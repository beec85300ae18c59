// Stand-in for net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;
    private final BlockState defaultState;

    public Block(String name) {
        this.name = name;
        // No property values are set here, whereas the game's default state sets each declared
        // property.
        this.defaultState = new BlockState(this, Map.of());
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    /** Blocks that hold a block entity make it here when placed. */
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
