// Stand-in for net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

/** Each sound is named by the field it stands under. */
public final class SoundEvents {
    public static final SoundEvent f_11705_ = new SoundEvent("f_11705_");
    public static final SoundEvent f_11874_ = new SoundEvent("f_11874_");
    public static final SoundEvent f_11913_ = new SoundEvent("f_11913_");
    public static final SoundEvent f_12317_ = new SoundEvent("f_12317_");

    private SoundEvents() {
    }
}
