// Stand-in for net.minecraft.world.level.Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Blocks in a map (air where unset), entities in a list, a game time, a seed and a difficulty;
 * biomes come from the biome source and climate sampler it was made with.
 */
public class Level implements LevelAccessor {
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 319;
    private static final double CLIP_STEP = 0.01D;

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final long seed;
    private final BiomeSource biomeSource;
    private final Climate.Sampler sampler;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private long gameTime;

    public Level(boolean isClientSide, long seed, BiomeSource biomeSource, Climate.Sampler sampler) {
        this.f_46443_ = isClientSide;
        this.seed = seed;
        // Seeded from the world seed, so draws repeat between runs; the game's level random is not
        // seeded from it.
        this.f_46441_ = RandomSource.create(seed);
        this.biomeSource = biomeSource;
        this.sampler = sampler;
    }

    public long getSeed() {
        return seed;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, no neighbour updates run, and it returns true even outside the build
        // height, where the game returns false.
        BlockPos key = pos.immutable();
        blockEntities.remove(key);
        if (state.m_60795_()) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
            BlockEntity blockEntity = state.getBlock().newBlockEntity(key, state);
            if (blockEntity != null) {
                blockEntities.put(key, blockEntity);
            }
        }
        return true;
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** One above the highest non-air block of the column, or the bottom of the world. */
    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored and any stored block counts; the game's types skip some
        // blocks, such as leaves or fluids.
        for (int y = MAX_Y; y >= MIN_Y; y--) {
            if (blocks.containsKey(new BlockPos(x, y, z))) {
                return y + 1;
            }
        }
        return MIN_Y;
    }

    /** Biomes are sampled per quart, a 4x4x4 cell, as the game stores them. */
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biomeSource.m_203407_(pos.m_123341_() >> 2, pos.m_123342_() >> 2, pos.m_123343_() >> 2, sampler);
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public long m_46467_() {
        return gameTime;
    }

    /** Advances the game time and ticks every entity once. */
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            entity.m_8119_();
        }
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return List.copyOf(entities);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().intersects(area) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Steps along the segment and stops in the first non-air block; MISS at the end when none. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 segment = context.getTo().m_82546_(from);
        double length = segment.m_82553_();
        // Samples every 0.01 blocks against full cubes, so a hit lands just inside a block, not on
        // the exact face the game traces.
        for (double travelled = 0.0D; travelled <= length; travelled += CLIP_STEP) {
            Vec3 point = from.m_82549_(segment.m_82490_(length == 0.0D ? 0.0D : travelled / length));
            BlockPos pos = BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_);
            if (!m_8055_(pos).m_60795_()) {
                return new BlockHitResult(point, false);
            }
        }
        return new BlockHitResult(context.getTo(), true);
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, pos, volume, pitch));
    }

    public List<PlayedSound> getPlayedSounds() {
        return sounds;
    }

    public record PlayedSound(SoundEvent sound, BlockPos pos, float volume, float pitch) {
    }
}
