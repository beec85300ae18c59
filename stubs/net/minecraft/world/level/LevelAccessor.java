// Stand-in for net.minecraft.world.level.LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Six methods of the game's much larger accessor.
 */
public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    BlockEntity getBlockEntity(BlockPos pos);

    int m_6924_(Heightmap.Types type, int x, int z);

    Holder<Biome> m_204166_(BlockPos pos);

    Difficulty m_46791_();
}
