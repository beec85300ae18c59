// Stand-in for net.minecraft.world.level.block.entity.BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    /**
     * Both arguments are dropped here, whereas the game keeps the position and the state.
     */
    public BlockEntity(BlockPos pos, BlockState state) {
    }
}
