// Stand-in for net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    protected void m_8099_() {
    }

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    /** Hostile mobs add attack damage to the generic mob set. */
    public static AttributeSupplier.Builder createMonsterAttributes() {
        return m_21552_().m_22266_(Attributes.f_22281_);
    }

    public void m_21441_(BlockPathTypes type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    public float getPathfindingMalus(BlockPathTypes type) {
        return pathfindingMalus.getOrDefault(type, type.getMalus());
    }

    /**
     * Only living targets are hit, with bare attack damage; the game also hurts other entities and
     * adds knockback and enchantment effects.
     */
    public boolean m_7327_(Entity target) {
        float damage = (float) getAttributeValue(Attributes.f_22281_);
        return target instanceof LivingEntity living && living.m_6469_(m_269291_().mobAttack(this), damage);
    }

    /** The generic check: a spawner may place anywhere, anything else needs a block to stand on. */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Any non-air block below passes here; the game asks the block whether it is a valid
        // spawn.
        return reason == MobSpawnType.SPAWNER || !level.m_8055_(pos.m_7495_()).m_60795_();
    }
}
