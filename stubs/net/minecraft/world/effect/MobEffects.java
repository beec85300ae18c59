// Stand-in for net.minecraft.world.effect.MobEffects.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");

    private MobEffects() {
    }
}
