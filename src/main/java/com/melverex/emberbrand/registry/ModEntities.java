/*
 * Declares six custom entity types through a deferred register, then supplies their attributes and
 * spawn rules when Forge fires the matching mod-bus events. register(modBus) has to attach
 * ENTITIES first, because createAttributes and registerSpawnPlacements call get() on the registry
 * objects, and that only works once registration has run. The spawn rules tie the naturally
 * spawning types to ModWorldgen's OBSIDIAN_WASTES key and add a non-PEACEFUL test for the hostile
 * ones.
 */
package com.melverex.emberbrand.registry;

import com.melverex.emberbrand.entity.AshWraith;
import com.melverex.emberbrand.entity.CinderScarab;
import com.melverex.emberbrand.entity.CinderTyrant;
import com.melverex.emberbrand.entity.Emberhorn;
import com.melverex.emberbrand.entity.LavaGrazer;
import com.melverex.emberbrand.entity.MagmaStalker;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities
{
    /**
     * Every entry below is namespaced under "emberbrand", so "ash_wraith" is registered as
     * emberbrand:ash_wraith, the same string its builder passes to m_20712_.
     */
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "emberbrand");

    /**
     * The builder chain runs inside the supplier, so it runs only when the registry event fires,
     * not when this class loads.
     */
    public static final RegistryObject<EntityType<AshWraith>> ASH_WRAITH = ENTITIES.register(
        "ash_wraith",
        () -> EntityType.Builder.m_20704_(AshWraith::new, MobCategory.MONSTER)
            .m_20699_(0.7F, 1.9F)
            .m_20719_()
            .m_20702_(8)
            .m_20712_("emberbrand:ash_wraith")
    );

    public static final RegistryObject<EntityType<MagmaStalker>> MAGMA_STALKER = ENTITIES.register(
        "magma_stalker",
        () -> EntityType.Builder.m_20704_(MagmaStalker::new, MobCategory.MONSTER)
            .m_20699_(1.5F, 0.85F)
            .m_20719_()
            .m_20702_(8)
            .m_20712_("emberbrand:magma_stalker")
    );

    public static final RegistryObject<EntityType<CinderScarab>> CINDER_SCARAB = ENTITIES.register(
        "cinder_scarab",
        () -> EntityType.Builder.m_20704_(CinderScarab::new, MobCategory.MONSTER)
            .m_20699_(0.65F, 0.4F)
            .m_20719_()
            .m_20702_(8)
            .m_20712_("emberbrand:cinder_scarab")
    );
    /**
     * Emberhorn and LavaGrazer are the two MobCategory.CREATURE types, and they pass 10 to
     * m_20702_ where the first three MONSTER types pass 8.
     */
    public static final RegistryObject<EntityType<Emberhorn>> EMBERHORN = ENTITIES.register(
        "emberhorn",
        () -> EntityType.Builder.m_20704_(Emberhorn::new, MobCategory.CREATURE)
            .m_20699_(1.0F, 1.4F)
            .m_20719_()
            .m_20702_(10)
            .m_20712_("emberbrand:emberhorn")
    );
    public static final RegistryObject<EntityType<LavaGrazer>> LAVA_GRAZER = ENTITIES.register(
        "lava_grazer",
        () -> EntityType.Builder.m_20704_(LavaGrazer::new, MobCategory.CREATURE)
            .m_20699_(1.0F, 1.9F)
            .m_20719_()
            .m_20702_(10)
            .m_20712_("emberbrand:lava_grazer")
    );

    /**
     * This type is the only one with an m_20717_ call, and registerSpawnPlacements gives it no
     * placement, so this class adds no spawn rule for it.
     */
    public static final RegistryObject<EntityType<CinderTyrant>> CINDER_TYRANT = ENTITIES.register(
        "cinder_tyrant",
        () -> EntityType.Builder.m_20704_(CinderTyrant::new, MobCategory.MONSTER)
            .m_20699_(0.95F, 3.1F)
            .m_20719_()
            .m_20702_(12)
            .m_20717_(2)
            .m_20712_("emberbrand:cinder_tyrant")
    );

    private ModEntities() {
    }

    /**
     * Until this attaches ENTITIES to the mod bus, none of the RegistryObjects above can be
     * resolved with get().
     */
    public static void register(IEventBus modBus) {
        ENTITIES.register(modBus);
    }

    /**
     * Each entry starts from a static method on a vanilla mob class and calls m_22268_ once per
     * Attributes key with a double. What m_22265_ returns is what event.put stores for that entity
     * type.
     */
    public static void createAttributes(EntityAttributeCreationEvent event) {
        event.put(
            ASH_WRAITH.get(),
            Blaze.m_32238_()
                .m_22268_(Attributes.f_22276_, 28.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22265_()
        );
        event.put(
            MAGMA_STALKER.get(),
            Spider.m_33815_()
                .m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22265_()
        );
        event.put(
            CINDER_SCARAB.get(),
            Silverfish.m_33551_()
                .m_22268_(Attributes.f_22276_, 14.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.30D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22265_()
        );
        event.put(
            EMBERHORN.get(),
            Goat.m_149401_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.24D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22278_, 0.20D)
                .m_22265_()
        );
        event.put(
            LAVA_GRAZER.get(),
            Strider.m_33937_()
                .m_22268_(Attributes.f_22276_, 28.0D)
                .m_22268_(Attributes.f_22279_, 0.22D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22265_()
        );
        // CinderTyrant takes its starting chain from its own m_32166_, and no per-type values are
        // added here.
        event.put(CINDER_TYRANT.get(), CinderTyrant.m_32166_().m_22265_());
    }

    /**
     * REPLACE discards any placement already set for a type and uses the one given here. All five
     * entries use ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap.
     */
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(
            ASH_WRAITH.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            ModEntities::checkHostileSpawn,
            SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        event.register(
            MAGMA_STALKER.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            ModEntities::checkHostileSpawn,
            SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        event.register(
            CINDER_SCARAB.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            ModEntities::checkHostileSpawn,
            SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        // The two CREATURE types use checkWastesSpawn directly and skip the difficulty test, so
        // they can still spawn on PEACEFUL when the biome and vanilla checks pass.
        event.register(
            EMBERHORN.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            ModEntities::checkWastesSpawn,
            SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        event.register(
            LAVA_GRAZER.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            ModEntities::checkWastesSpawn,
            SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }

    private static boolean checkHostileSpawn(
        EntityType<? extends Mob> type,
        LevelAccessor level,
        MobSpawnType reason,
        BlockPos pos,
        RandomSource random
    ) {
        // Difficulty is tested first, so on PEACEFUL the biome lookup and the vanilla check never
        // run; on any other difficulty the result is exactly checkWastesSpawn's.
        return level.m_46791_() != Difficulty.PEACEFUL && checkWastesSpawn(type, level, reason, pos, random);
    }

    private static boolean checkWastesSpawn(
        EntityType<? extends Mob> type,
        LevelAccessor level,
        MobSpawnType reason,
        BlockPos pos,
        RandomSource random
    ) {
        // level.m_204166_(pos) must match the OBSIDIAN_WASTES key through m_203565_ before
        // Mob.m_217057_ is consulted; && short-circuits, so a position that fails the key test
        // returns false without that call.
        return level.m_204166_(pos).m_203565_(ModWorldgen.OBSIDIAN_WASTES)
            && Mob.m_217057_(type, level, reason, pos, random);
    }
}
