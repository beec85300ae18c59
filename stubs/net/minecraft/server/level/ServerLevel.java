// Stand-in for net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;

public class ServerLevel extends Level implements WorldGenLevel {
    private final List<SentParticles> particles = new ArrayList<>();

    public ServerLevel(long seed, BiomeSource biomeSource, Climate.Sampler sampler) {
        super(false, seed, biomeSource, sampler);
    }

    @Override
    public long m_7328_() {
        return getSeed();
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
            double xSpread, double ySpread, double zSpread, double speed) {
        // Records only; Minecraft sends packets, returning players reached.
        particles.add(new SentParticles(type, x, y, z, count));
        return count;
    }

    public List<SentParticles> getSentParticles() {
        return particles;
    }

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
    }
}
