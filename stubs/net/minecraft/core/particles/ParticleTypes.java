// Stand-in for net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

/** Each particle type is named by the field it stands under. */
public final class ParticleTypes {
    public static final ParticleOptions f_123744_ = new Type("f_123744_");
    public static final ParticleOptions f_123745_ = new Type("f_123745_");
    public static final ParticleOptions f_123756_ = new Type("f_123756_");
    public static final ParticleOptions f_123813_ = new Type("f_123813_");

    private ParticleTypes() {
    }

    private record Type(String name) implements ParticleOptions {
    }
}
