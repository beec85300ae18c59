// Stand-in for net.minecraft.world.entity.animal.goat.Goat.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Abstract here: its breeding is left to the subclass, as the stand-in has no goat type. */
public abstract class Goat extends AgeableMob {
    public Goat(EntityType<? extends Goat> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_149401_() {
        return m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }
}
