// Stand-in for net.minecraftforge.common.ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<? extends Mob> getType() {
        return type.get();
    }

    /** What using the egg on a block does: its mob appears standing on top of that block. */
    public Mob spawn(ServerLevel level, BlockPos clicked) {
        Mob mob = getType().m_20615_(level);
        mob.m_6034_(clicked.m_123341_() + 0.5D, clicked.m_123342_() + 1, clicked.m_123343_() + 0.5D);
        level.m_7967_(mob);
        return mob;
    }
}
