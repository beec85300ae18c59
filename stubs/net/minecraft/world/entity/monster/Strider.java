// Stand-in for net.minecraft.world.entity.monster.Strider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Abstract here: its breeding is left to the subclass, as the stand-in has no strider type. */
public abstract class Strider extends AgeableMob {
    public Strider(EntityType<? extends Strider> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_33937_() {
        return m_21552_()
                .m_22268_(Attributes.f_22279_, 0.175D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }
}
