// Stand-in for net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/** A container filled from its loot table when first opened; the table and seed are kept until then. */
public class RandomizableContainerBlockEntity extends BlockEntity {
    private ResourceLocation lootTable;
    private long lootTableSeed;

    public RandomizableContainerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public static void m_222766_(LevelAccessor level, RandomSource random, BlockPos pos, ResourceLocation lootTable) {
        if (level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity container) {
            container.lootTable = lootTable;
            container.lootTableSeed = random.m_188503_(Integer.MAX_VALUE);
        }
    }

    public ResourceLocation getLootTable() {
        return lootTable;
    }
}
