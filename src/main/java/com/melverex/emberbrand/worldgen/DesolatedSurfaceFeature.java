/*
 * Repaints the top blocks of obsidian-wastes columns into weighted volcanic plates and scatters
 * small structures on them, all within the 16-by-16 chunk that holds the placement origin. place
 * first runs paintSurface over every column, then rolls separate chances for placeLavaScar,
 * placeBasaltSpike, placeDeadTree and placeRuinedHouse, in that fixed order on one shared
 * RandomSource. Painting takes nothing from that source; its block choices come from mix over the
 * world seed and coordinates, so a column paints the same way whatever order chunks run in.
 * isWastes, isBiomeEdge and isDeepInsideBiome decide where each step may write.
 */
package com.melverex.emberbrand.worldgen;

import com.melverex.emberbrand.registry.ModWorldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class DesolatedSurfaceFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Edge length of the plate grid; each cell's center is jittered to between 4 and 17 blocks
     * past the cell's origin on each axis.
     */
    private static final int VOLCANIC_PLATE_SIZE = 22;
    /**
     * Each salt is XORed into the world seed so that mix gives separate hash streams for the same
     * coordinates.
     */
    private static final long PLATE_SALT = 0x2f6e2b1d4a739c51L;
    private static final long DETAIL_SALT = 0x58c17d92e4ab360fL;
    private static final long EDGE_SALT = 0x7a41f3c65b290de8L;
    /**
     * Picked by a random index in 0..3 for spike nubs, branches and roots.
     */
    private static final Direction[] HORIZONTAL = {
            Direction.NORTH,
            Direction.SOUTH,
            Direction.WEST,
            Direction.EAST
    };

    public DesolatedSurfaceFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    /**
     * Returns true when any step wrote at least one block.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        // Clearing the low four bits rounds down to the chunk's origin, negatives included: x = 37
        // gives 32, x = -5 gives -16.
        int chunkX = context.m_159777_().m_123341_() & ~15;
        int chunkZ = context.m_159777_().m_123343_() & ~15;

        boolean changed = false;
        // Painting comes first so the later checks for f_49991_ at a structure's base see the
        // painted surface.
        changed |= paintSurface(level, chunkX, chunkZ);

        // The chances are 1 in 6, 1 in 2, 1 in 2 and 1 in 16. Each roll draws from the source in
        // this order, so reordering them changes what a given seed produces.
        if (random.m_188503_(6) == 0) {
            changed |= placeLavaScar(level, random, chunkX, chunkZ);
        }
        if (random.m_188503_(2) == 0) {
            changed |= placeBasaltSpike(level, random, chunkX, chunkZ);
        }
        if (random.m_188503_(2) == 0) {
            changed |= placeDeadTree(level, random, chunkX, chunkZ);
        }
        if (random.m_188503_(16) == 0) {
            changed |= placeRuinedHouse(level, random, chunkX, chunkZ);
        }

        return changed;
    }

    /**
     * Visits all 256 columns and rewrites the top block plus up to three blocks below it. Only
     * columns that are in the wastes biome and topped by a block from isNaturalSurface are
     * changed.
     */
    private static boolean paintSurface(WorldGenLevel level, int chunkX, int chunkZ) {
        boolean changed = false;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                int x = chunkX + localX;
                int z = chunkZ + localZ;
                // The heightmap gives the Y above the highest block, so subtracting 1 lands on the
                // top block itself.
                int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
                pos.m_122178_(x, y, z);
                if (!isWastes(level, pos) || !isNaturalSurface(level.m_8055_(pos))) {
                    continue;
                }

                // hash depends only on the seed and column, and it picks the subsurface blocks
                // below.
                long seed = level.m_7328_();
                long hash = mix(seed, x, z);
                boolean edge = isBiomeEdge(level, pos);

                // Near the biome border only some 3x3 patches get painted, leaving a ragged edge
                long edgePatch = mix(seed ^ EDGE_SALT, Math.floorDiv(x, 3), Math.floorDiv(z, 3));
                // A column on the edge is skipped when its 3x3 patch value mod 100 is 68 or more,
                // so about 68 of every 100 patches are painted.
                if (edge && Math.floorMod(edgePatch, 100L) >= 68L) {
                    continue;
                }

                // The edge flag switches choosePlateSurface to a reduced palette without lava.
                BlockState top = choosePlateSurface(seed, x, z, edge);
                level.m_7731_(pos, top, 2);
                changed = true;

                // pos is moved down in place; the next column resets all three coordinates, so the
                // shifted Y does not carry over. The loop stops at the first block outside the
                // natural set, which keeps the layer from cutting into other blocks.
                for (int depth = 1; depth <= 3; depth++) {
                    pos.m_142448_(y - depth);
                    BlockState below = level.m_8055_(pos);
                    if (!isNaturalSurface(below)) {
                        break;
                    }
                    // About one depth in seven gets f_50137_, by how hash + 17·depth falls mod 7;
                    // the rest get f_50730_.
                    BlockState sub = Math.floorMod(hash + depth * 17L, 7L) == 0L
                            ? Blocks.f_50137_.m_49966_()
                            : Blocks.f_50730_.m_49966_();
                    level.m_7731_(pos, sub, 2);
                }
            }
        }
        return changed;
    }

    /**
     * Presses a roughly round patch into the surface around a random center, with f_49991_ inside
     * and a ring of f_50450_ around it.
     */
    private static boolean placeLavaScar(WorldGenLevel level, RandomSource random, int chunkX, int chunkZ) {
        // The center is 4..11 blocks into the chunk, and the radius is at most 3, so every column
        // touched stays inside the chunk.
        int centerX = chunkX + 4 + random.m_188503_(8);
        int centerZ = chunkZ + 4 + random.m_188503_(8);
        int centerY = surfaceY(level, centerX, centerZ);
        BlockPos center = new BlockPos(centerX, centerY, centerZ);
        if (!isDeepInsideBiome(level, center)) {
            return false;
        }

        int radius = 2 + random.m_188503_(2);
        boolean changed = false;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // Adds up to 0.45 of random slack to the radius for each cell, which makes the rim
                // ragged; a cell at distance 2.236 with radius 2 is kept only when the slack
                // exceeds 0.236.
                if (distance > radius + random.m_188500_() * 0.45) {
                    continue;
                }

                int x = centerX + dx;
                int z = centerZ + dz;
                int y = surfaceY(level, x, z);
                BlockPos pos = new BlockPos(x, y, z);
                // Columns whose surface is more than 2 blocks above or below the center's are left
                // alone, so the patch does not climb slopes.
                if (!isWastes(level, pos) || Math.abs(y - centerY) > 2) {
                    continue;
                }

                // With radius 2 the core takes cells nearer than 1.35: (1, 0) at 1.0 is core,
                // while (1, 1) at 1.414 becomes ring.
                BlockState state = distance < radius - 0.65
                        ? Blocks.f_49991_.m_49966_()
                        : Blocks.f_50450_.m_49966_();
                level.m_7731_(pos, state, 2);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Stacks a column 3 to 8 blocks tall on the surface, changing only air. It returns true once
     * placement starts, even if no block was air.
     */
    private static boolean placeBasaltSpike(WorldGenLevel level, RandomSource random, int chunkX, int chunkZ) {
        int x = chunkX + 2 + random.m_188503_(12);
        int z = chunkZ + 2 + random.m_188503_(12);
        int y = surfaceY(level, x, z);
        BlockPos base = new BlockPos(x, y, z);
        // Skips spots near the biome border and spots whose top block is f_49991_.
        if (!isDeepInsideBiome(level, base) || level.m_8055_(base).m_60713_(Blocks.f_49991_)) {
            return false;
        }

        int height = 3 + random.m_188503_(6);
        for (int i = 0; i < height; i++) {
            // The top two blocks are f_50138_ and the rest f_50137_. At height 5, i = 3 and 4 are
            // f_50138_.
            BlockState state = i + 2 >= height
                    ? Blocks.f_50138_.m_49966_()
                    : Blocks.f_50137_.m_49966_();
            setIfAir(level, base.m_6630_(i + 1), state);
        }

        // The side block sits level with the highest f_50137_ block (i = height - 3), one step out
        // in a random horizontal direction.
        if (height >= 5) {
            Direction direction = HORIZONTAL[random.m_188503_(HORIZONTAL.length)];
            setIfAir(level, base.m_6630_(height - 2).m_121945_(direction), Blocks.f_50137_.m_49966_());
        }
        return true;
    }

    /**
     * Builds a vertical f_50009_ trunk with 2 or 3 sideways branches and two f_50004_ roots. The x
     * and z offsets of 3..12 keep branches two blocks out still inside the chunk.
     */
    private static boolean placeDeadTree(WorldGenLevel level, RandomSource random, int chunkX, int chunkZ) {
        int x = chunkX + 3 + random.m_188503_(10);
        int z = chunkZ + 3 + random.m_188503_(10);
        int y = surfaceY(level, x, z);
        BlockPos base = new BlockPos(x, y, z);
        if (!isDeepInsideBiome(level, base) || level.m_8055_(base).m_60713_(Blocks.f_49991_)) {
            return false;
        }

        BlockState uprightLog = Blocks.f_50009_.m_49966_()
                .m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.Y);
        // The trunk fills base+1 through base+height, 4 to 7 blocks. Only air is replaced, so an
        // obstruction leaves a gap rather than stopping the trunk.
        int height = 4 + random.m_188503_(4);
        for (int i = 1; i <= height; i++) {
            setIfAir(level, base.m_6630_(i), uprightLog);
        }

        int branchCount = 2 + random.m_188503_(2);
        for (int branch = 0; branch < branchCount; branch++) {
            Direction direction = HORIZONTAL[random.m_188503_(HORIZONTAL.length)];
            // Branches start one or two logs below the top one; Math.min keeps the bound at 2 or
            // below.
            int branchY = height - 1 - random.m_188503_(Math.min(2, height - 1));
            BlockState sidewaysLog = Blocks.f_50009_.m_49966_()
                    .m_61124_(RotatedPillarBlock.f_55923_, direction.m_122434_());
            BlockPos branchStart = base.m_6630_(branchY);
            setIfAir(level, branchStart.m_121945_(direction), sidewaysLog);
            // Half of the branches get a second log two blocks out.
            if (random.m_188499_()) {
                setIfAir(level, branchStart.m_5484_(direction, 2), sidewaysLog);
            }
        }

        // Roots replace the blocks beside the base at surface level whatever those are. Both may
        // pick the same direction, which leaves a single root.
        for (int root = 0; root < 2; root++) {
            Direction direction = HORIZONTAL[random.m_188503_(HORIZONTAL.length)];
            BlockState rootLog = Blocks.f_50004_.m_49966_()
                    .m_61124_(RotatedPillarBlock.f_55923_, direction.m_122434_());
            level.m_7731_(base.m_121945_(direction), rootLog, 2);
        }
        return true;
    }

    /**
     * Lays a 7x7 broken brick floor with a foundation, 4-high gappy walls with a north doorway, a
     * few top blocks and sometimes a loot chest. It needs the center deep inside the biome and the
     * ground flat.
     */
    private static boolean placeRuinedHouse(WorldGenLevel level, RandomSource random, int chunkX, int chunkZ) {
        // A center 5..10 blocks in, with a reach of 3, keeps the house inside the chunk.
        int centerX = chunkX + 5 + random.m_188503_(6);
        int centerZ = chunkZ + 5 + random.m_188503_(6);
        int floorY = surfaceY(level, centerX, centerZ);
        BlockPos center = new BlockPos(centerX, floorY, centerZ);
        if (!isDeepInsideBiome(level, center) || !isAreaFlat(level, centerX, centerZ, floorY)) {
            return false;
        }

        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                BlockPos floor = new BlockPos(centerX + dx, floorY, centerZ + dz);
                // About one floor tile in 11 keeps its existing block.
                if (random.m_188503_(11) != 0) {
                    level.m_7731_(floor, ruinedBrick(random), 2);
                }
                // Runs for every tile, including those left unchanged, filling air below the
                // floor.
                fillFoundation(level, floor.m_7495_(), random);
            }
        }

        // Corner columns belong to two walls and are rolled twice, so they fill more often than
        // other wall blocks.
        for (int height = 1; height <= 4; height++) {
            for (int offset = -3; offset <= 3; offset++) {
                // Only the north wall's center column at heights 1 and 2 is forced open as the
                // doorway.
                placeWallBlock(level, random, centerX + offset, floorY + height, centerZ - 3, offset == 0 && height <= 2);
                placeWallBlock(level, random, centerX + offset, floorY + height, centerZ + 3, false);
                placeWallBlock(level, random, centerX - 3, floorY + height, centerZ + offset, false);
                placeWallBlock(level, random, centerX + 3, floorY + height, centerZ + offset, false);
            }
        }

        // These two writes overwrite whatever is at these spots, unlike the wall writes, which
        // need air.
        level.m_7731_(new BlockPos(centerX + 1, floorY + 1, centerZ + 1), Blocks.f_50450_.m_49966_(), 2);
        level.m_7731_(new BlockPos(centerX + 1, floorY + 2, centerZ + 1), Blocks.f_50183_.m_49966_(), 2);

        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                // Only perimeter columns at floorY + 5 qualify, each with a 1 in 3 chance.
                if ((Math.abs(dx) == 3 || Math.abs(dz) == 3) && random.m_188503_(3) == 0) {
                    setIfAir(level, new BlockPos(centerX + dx, floorY + 5, centerZ + dz), Blocks.f_50738_.m_49966_());
                }
            }
        }

        // The chest appears in about 60% of houses.
        if (random.m_188501_() < 0.60F) {
            placeRuinedHouseChest(level, random, centerX, floorY, centerZ);
        }
        return true;
    }

    private static void placeRuinedHouseChest(WorldGenLevel level, RandomSource random, int centerX, int floorY, int centerZ) {
        // Chooses one side of the center, in the row north of the magma block, so the spot is free
        // on either side.
        int offsetX = random.m_188499_() ? -1 : 1;
        // The chest sits one block above the floor, inside the walls.
        BlockPos chestPos = new BlockPos(centerX + offsetX, floorY + 1, centerZ - 1);
        // The chest is skipped when the spot is not air, for example where terrain rises into the
        // floor level.
        if (!level.m_8055_(chestPos).m_60795_()) {
            return;
        }

        level.m_7731_(chestPos, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_, Direction.NORTH), 2);
        // Sets the chest's loot table to emberbrand:chests/ruined_house, using the placement
        // random.
        RandomizableContainerBlockEntity.m_222766_(
                level,
                random,
                chestPos,
                new ResourceLocation("emberbrand", "chests/ruined_house")
        );
    }

    /**
     * Puts a random brick at one wall position, but only into air and never in the doorway.
     */
    private static void placeWallBlock(WorldGenLevel level, RandomSource random, int x, int y, int z, boolean doorway) {
        // The skip chance grows with y % 3. At y = 65 it is 28 + 2·6 = 40%. Java's % is negative
        // for negative y, so y = -1 gives 22%.
        if (doorway || random.m_188503_(100) < 28 + (y % 3) * 6) {
            return;
        }
        BlockPos pos = new BlockPos(x, y, z);
        if (level.m_8055_(pos).m_60795_()) {
            level.m_7731_(pos, ruinedBrick(random), 2);
        }
    }

    /**
     * Fills air straight down from start, at most 4 blocks, stopping at the first non-air block.
     */
    private static void fillFoundation(WorldGenLevel level, BlockPos start, RandomSource random) {
        BlockPos.MutableBlockPos pos = start.m_122032_();
        // The air test runs before each write, so a solid block directly under the floor leaves
        // the foundation empty.
        for (int depth = 0; depth < 4 && level.m_8055_(pos).m_60795_(); depth++) {
            level.m_7731_(pos, ruinedBrick(random), 2);
            pos.m_122173_(Direction.DOWN);
        }
    }

    /**
     * Cases 0, 1 and 2 each come up 1 in 6; the default covers 3..5, so f_50735_ comes up half the
     * time.
     */
    private static BlockState ruinedBrick(RandomSource random) {
        return switch (random.m_188503_(6)) {
            case 0 -> Blocks.f_50736_.m_49966_();
            case 1 -> Blocks.f_152551_.m_49966_();
            case 2 -> Blocks.f_50734_.m_49966_();
            default -> Blocks.f_50735_.m_49966_();
        };
    }

    // Splits the surface into jittered, weighted cells; seams between the two nearest cells become lava and magma
    private static BlockState choosePlateSurface(long seed, int x, int z, boolean biomeEdge) {
        // Scanning a 5x5 block of cells around the column's own cell covers cells whose weight
        // lets them win from farther away.
        int cellX = Math.floorDiv(x, VOLCANIC_PLATE_SIZE);
        int cellZ = Math.floorDiv(z, VOLCANIC_PLATE_SIZE);
        double nearestScore = Double.MAX_VALUE;
        double secondScore = Double.MAX_VALUE;
        int nearestCellX = 0;
        int nearestCellZ = 0;
        int nearestCenterX = 0;
        int nearestCenterZ = 0;
        int secondCenterX = 0;
        int secondCenterZ = 0;
        long nearestHash = 0L;
        long secondHash = 0L;

        for (int offsetX = -2; offsetX <= 2; offsetX++) {
            for (int offsetZ = -2; offsetZ <= 2; offsetZ++) {
                int candidateCellX = cellX + offsetX;
                int candidateCellZ = cellZ + offsetZ;
                long cellHash = mix(seed ^ PLATE_SALT, candidateCellX, candidateCellZ);
                // The jitter spans 14 values, so a center lies 4 to 17 blocks into its 22-block
                // cell.
                int jitterRange = VOLCANIC_PLATE_SIZE - 8;
                int centerX = candidateCellX * VOLCANIC_PLATE_SIZE + 4
                        + Math.floorMod(cellHash, jitterRange);
                int centerZ = candidateCellZ * VOLCANIC_PLATE_SIZE + 4
                        + Math.floorMod(cellHash >>> 19, jitterRange);
                double deltaX = x - centerX;
                double deltaZ = z - centerZ;
                double distanceSquared = deltaX * deltaX + deltaZ * deltaZ;
                // The weight is -115..160. Subtracting it from squared distance lets high-weight
                // cells claim more ground, which makes plates uneven in size.
                double territoryWeight = -115.0 + Math.floorMod(cellHash >>> 8, 276L);
                double score = distanceSquared - territoryWeight;

                // Keeps the two lowest scores. A new best pushes the old best into second place.
                if (score < nearestScore) {
                    secondScore = nearestScore;
                    secondCenterX = nearestCenterX;
                    secondCenterZ = nearestCenterZ;
                    secondHash = nearestHash;
                    nearestScore = score;
                    nearestCellX = candidateCellX;
                    nearestCellZ = candidateCellZ;
                    nearestCenterX = centerX;
                    nearestCenterZ = centerZ;
                    nearestHash = cellHash;
                } else if (score < secondScore) {
                    secondScore = score;
                    secondCenterX = centerX;
                    secondCenterZ = centerZ;
                    secondHash = cellHash;
                }
            }
        }

        double centerDeltaX = secondCenterX - nearestCenterX;
        double centerDeltaZ = secondCenterZ - nearestCenterZ;
        double centerDistance = Math.sqrt(centerDeltaX * centerDeltaX + centerDeltaZ * centerDeltaZ);
        // With equal weights, the difference of squared distances over twice the gap between
        // centers is the distance to the line halfway between them. Here it estimates how far the
        // column lies from the seam between the two winning plates.
        double seamDistance = (secondScore - nearestScore) / Math.max(2.0, centerDistance * 2.0);

        long pairHash = nearestHash ^ Long.rotateLeft(secondHash, 23);
        // Each heat is in [0, 1], fixed per cell, so one plate keeps the same heat wherever it
        // borders.
        double nearestHeat = Math.floorMod(nearestHash >>> 25, 1000L) / 999.0;
        double secondHeat = Math.floorMod(secondHash >>> 25, 1000L) / 999.0;
        double pairVariation = Math.floorMod(pairHash >>> 17, 1000L) / 999.0;
        // seamHeat stays in [0, 1]. It is mostly the average heat of the two plates, plus a term
        // per pair of plates.
        double seamHeat = (nearestHeat + secondHeat) * 0.325 + pairVariation * 0.35;

        long widthHash = mix(seed ^ DETAIL_SALT, Math.floorDiv(x, 5), Math.floorDiv(z, 5));
        // Ranges from -0.5 to 0.5 and changes only every 5 blocks, so seam widths wobble in steps.
        double localVariation = (Math.floorMod(widthHash, 101L) - 50L) / 100.0;
        // When seamHeat is 0.5 and localVariation is 0, lava reaches 0.66, f_50450_ reaches 1.625
        // and the rim 2.9 blocks from the seam. Below 0.24, seams have no f_49991_ core.
        double lavaWidth = seamHeat < 0.24
                ? 0.0
                : 0.12 + seamHeat * 1.08 + localVariation * 0.16;
        double magmaWidth = 0.55 + seamHeat * 2.15 + localVariation * 0.28;
        double cooledRimWidth = magmaWidth + 0.65 + seamHeat * 1.25 + localVariation * 0.24;

        // Near the border only the f_50137_ band is kept; elsewhere one 5x5 patch in four gets
        // f_50080_ and the rest f_50730_.
        if (biomeEdge) {
            if (seamDistance < magmaWidth) {
                return Blocks.f_50137_.m_49966_();
            }
            return Math.floorMod(widthHash, 4L) == 0L
                    ? Blocks.f_50080_.m_49966_()
                    : Blocks.f_50730_.m_49966_();
        }

        if (seamDistance < lavaWidth) {
            long seamHash = mix(seed ^ EDGE_SALT, x, z);
            // Coverage runs from 30% to 88% with heat; at seamHeat 0.5 it is 59%, and the other
            // cells in the core become f_50450_.
            int lavaCoverage = 30 + (int) Math.round(seamHeat * 58.0);
            return Math.floorMod(seamHash, 100L) < lavaCoverage
                    ? Blocks.f_49991_.m_49966_()
                    : Blocks.f_50450_.m_49966_();
        }

        if (seamDistance < magmaWidth) {
            return Blocks.f_50450_.m_49966_();
        }

        // Three rim cells in five become f_50137_ and the rest f_50730_.
        if (seamDistance < cooledRimWidth) {
            long rimHash = mix(seed ^ PLATE_SALT, x, z);
            return Math.floorMod(rimHash, 5L) < 3L
                    ? Blocks.f_50137_.m_49966_()
                    : Blocks.f_50730_.m_49966_();
        }

        // Offsetting by the plate's cell index shifts the 6x6 patch grid inside each plate, so
        // patch edges do not line up across plates.
        long interiorHash = mix(seed ^ DETAIL_SALT,
                Math.floorDiv(x + nearestCellX * 3, 6),
                Math.floorDiv(z + nearestCellZ * 3, 6));
        int interiorChoice = (int) Math.floorMod(interiorHash, 100L);
        // Interior odds are 82% f_50080_, 8% f_50723_, 6% f_50730_ and 4% f_50137_.
        if (interiorChoice < 82) {
            return Blocks.f_50080_.m_49966_();
        }
        if (interiorChoice < 90) {
            return Blocks.f_50723_.m_49966_();
        }
        if (interiorChoice < 96) {
            return Blocks.f_50730_.m_49966_();
        }
        return Blocks.f_50137_.m_49966_();
    }

    /**
     * Checks nine columns on a 3x3 grid spaced 3 apart; each must be within 2 blocks of centerY,
     * in the wastes and not topped by f_49991_.
     */
    private static boolean isAreaFlat(WorldGenLevel level, int centerX, int centerZ, int centerY) {
        int[] offsets = {-3, 0, 3};
        for (int dx : offsets) {
            for (int dz : offsets) {
                int y = surfaceY(level, centerX + dx, centerZ + dz);
                BlockPos pos = new BlockPos(centerX + dx, y, centerZ + dz);
                if (Math.abs(y - centerY) > 2 || !isWastes(level, pos) || level.m_8055_(pos).m_60713_(Blocks.f_49991_)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True when any point 10 blocks away along X or Z is outside the wastes. A column 9 blocks
     * from the border can pass isDeepInsideBiome and still count as an edge here.
     */
    private static boolean isBiomeEdge(WorldGenLevel level, BlockPos pos) {
        return !isWastes(level, pos.m_7918_(10, 0, 0))
                || !isWastes(level, pos.m_7918_(-10, 0, 0))
                || !isWastes(level, pos.m_7918_(0, 0, 10))
                || !isWastes(level, pos.m_7918_(0, 0, -10));
    }

    /**
     * Requires the position and the four points 8 blocks away along X and Z to be in the wastes.
     */
    private static boolean isDeepInsideBiome(WorldGenLevel level, BlockPos pos) {
        return isWastes(level, pos)
                && isWastes(level, pos.m_7918_(8, 0, 0))
                && isWastes(level, pos.m_7918_(-8, 0, 0))
                && isWastes(level, pos.m_7918_(0, 0, 8))
                && isWastes(level, pos.m_7918_(0, 0, -8));
    }

    /**
     * Compares the biome holder at pos with the ModWorldgen.OBSIDIAN_WASTES key.
     */
    private static boolean isWastes(WorldGenLevel level, BlockPos pos) {
        return level.m_204166_(pos).m_203565_(ModWorldgen.OBSIDIAN_WASTES);
    }

    /**
     * Same top-block rule as in paintSurface.
     */
    private static int surfaceY(WorldGenLevel level, int x, int z) {
        return level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
    }

    /**
     * Writes only into air, so features do not replace terrain or each other.
     */
    private static void setIfAir(WorldGenLevel level, BlockPos pos, BlockState state) {
        if (level.m_8055_(pos).m_60795_()) {
            level.m_7731_(pos, state, 2);
        }
    }

    /**
     * Only blocks that pass this test are repainted by paintSurface, at the top and below it.
     */
    private static boolean isNaturalSurface(BlockState state) {
        return state.m_60713_(Blocks.f_50440_)
                || state.m_60713_(Blocks.f_50493_)
                || state.m_60713_(Blocks.f_50546_)
                || state.m_60713_(Blocks.f_50599_)
                || state.m_60713_(Blocks.f_50195_)
                || state.m_60713_(Blocks.f_50069_)
                || state.m_60713_(Blocks.f_49992_)
                || state.m_60713_(Blocks.f_49993_)
                || state.m_60713_(Blocks.f_49994_)
                || state.m_60713_(Blocks.f_50352_)
                || state.m_60713_(Blocks.f_152497_)
                || state.m_60713_(Blocks.f_50127_);
    }

    // Deterministic 64-bit hash of a seed and a column position
    private static long mix(long seed, int x, int z) {
        // The multiplications happen before the XORs, and each int is widened to long by its long
        // factor. Equal inputs always give the same result.
        long value = seed ^ x * 341873128712L ^ z * 132897987541L;
        // Shift-XOR and multiply rounds spread each input bit over the whole result, so
        // neighboring columns get unrelated values.
        value ^= value >>> 33;
        value *= -49064778989728563L;
        value ^= value >>> 33;
        value *= -4265267296055464877L;
        return value ^ (value >>> 33);
    }
}
