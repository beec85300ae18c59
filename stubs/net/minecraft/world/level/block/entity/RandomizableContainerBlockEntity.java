// Stand-in for net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/** A container filled from its loot table when first opened; the table is kept until then. */
public class RandomizableContainerBlockEntity extends BlockEntity {
    private ResourceLocation lootTable;

    public RandomizableContainerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    /**
     * The random is ignored here; the game also draws the loot seed from it.
     */
    public static void m_222766_(LevelAccessor level, RandomSource random, BlockPos pos, ResourceLocation lootTable) {
        if (level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity container) {
            container.lootTable = lootTable;
        }
    }

    public ResourceLocation getLootTable() {
        return lootTable;
    }
}
