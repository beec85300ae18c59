/*
 * A sword that fires a charged fire slash when its use is held and released, plus three static
 * abilities (fire ward, cinder shockwave, ember barrage) run on the server for a player holding it
 * in either hand. m_7203_ starts the hold, m_5929_ shows charge particles during it, and m_5551_
 * turns the elapsed ticks into an eased charge that unleashFireSlash uses to scale range, width,
 * damage, fire and knockback. Each ability looks up the held stack with findHeldEmberbrand and is
 * gated by an absolute game-time deadline kept in the player's persistent data under its own key.
 * Every activation spends durability from the held stack and sends the player a message.
 */
package com.melverex.emberbrand.item;

import com.melverex.emberbrand.network.WeaponAbilityPacket;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class EmberbrandItem extends SwordItem {
    /**
     * Put on the item's cooldown after every slash; while it runs, m_7203_ refuses to start a hold
     * and m_5551_ fires nothing.
     */
    private static final int SLASH_COOLDOWN_TICKS = 50;
    /**
     * Charge stops growing after 40 ticks, so holding longer gives no stronger slash.
     */
    private static final int MAX_CHARGE_TICKS = 40;
    /**
     * Returned by m_8105_; elapsed hold time is computed as this value minus the remaining use
     * ticks, so both charge methods depend on it staying the value m_8105_ reports.
     */
    private static final int USE_DURATION_TICKS = 72000;
    /**
     * Ward effects and the ward cooldown are both 2400 ticks, so the ward becomes ready again just
     * as its effects run out.
     */
    private static final int FIRE_WARD_DURATION_TICKS = 2400;
    private static final int FIRE_WARD_COOLDOWN_TICKS = 2400;
    private static final int CINDER_SHOCKWAVE_COOLDOWN_TICKS = 300;
    private static final int EMBER_BARRAGE_COOLDOWN_TICKS = 200;
    /**
     * Horizontal reach of the shockwave; its vertical reach is a separate fixed 3 blocks.
     */
    private static final double CINDER_SHOCKWAVE_RADIUS = 7.5D;
    /**
     * The MIN/MAX pairs are blended by charge in unleashFireSlash: charge 0 uses the MIN value and
     * charge 1 uses the MAX value.
     */
    private static final double MIN_SLASH_RANGE = 12.0D;
    private static final double MAX_SLASH_RANGE = 28.0D;
    private static final double MIN_SLASH_HALF_WIDTH = 2.15D;
    private static final double MAX_SLASH_HALF_WIDTH = 3.5D;
    private static final float MIN_SLASH_DAMAGE = 9.0F;
    private static final float MAX_SLASH_DAMAGE = 22.0F;
    /**
     * Keys in the player's persistent data, each holding the absolute game time at which that
     * ability becomes usable; a stored time at or before the current time means ready.
     */
    private static final String WARD_READY_TIME = "EmberbrandFireWardReadyTime";
    private static final String SHOCKWAVE_READY_TIME = "EmberbrandShockwaveReadyTime";
    private static final String BARRAGE_READY_TIME = "EmberbrandBarrageReadyTime";

    public EmberbrandItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Uses the same cooldown that unleashFireSlash sets, so no hold can begin while a slash is
        // recovering.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // Starts the hold; the actual slash happens only when the hold is released.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return USE_DURATION_TICKS;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseTicks) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        // Elapsed ticks are the fixed duration minus what remains, floored at 0; for example,
        // 71980 remaining gives 20 elapsed and a charge of 0.5.
        int elapsedUseTicks = Math.max(0, m_8105_(stack) - remainingUseTicks);
        int chargeTicks = Math.min(elapsedUseTicks, MAX_CHARGE_TICKS);
        // Emits on every fourth tick only and skips tick 0; after 40 ticks it keeps firing every
        // fourth tick at full charge.
        if (chargeTicks <= 0 || elapsedUseTicks % 4 != 0) {
            return;
        }

        float charge = chargeTicks / (float) MAX_CHARGE_TICKS;
        // Particles sit 0.8 blocks along the view direction and 0.45 below the eye, roughly where
        // the blade is held.
        Vec3 particlePosition = livingEntity.m_146892_()
                .m_82549_(livingEntity.m_20252_(1.0F).m_82490_(0.8D))
                .m_82520_(0.0D, -0.45D, 0.0D);

        // Full charge switches the particle type and doubles the count from 2 to 4; spread grows
        // from 0.12 at no charge to 0.30 at full.
        serverLevel.m_8767_(
                charge >= 1.0F ? ParticleTypes.f_123756_ : ParticleTypes.f_123744_,
                particlePosition.f_82479_,
                particlePosition.f_82480_,
                particlePosition.f_82481_,
                charge >= 1.0F ? 4 : 2,
                0.12D + charge * 0.18D,
                0.12D + charge * 0.18D,
                0.12D + charge * 0.18D,
                0.01D);

        // Plays once, on the tick the charge first fills; 40 is a multiple of 4, so this tick
        // passes the filter above.
        if (elapsedUseTicks == MAX_CHARGE_TICKS) {
            serverLevel.m_5594_(null, livingEntity.m_20183_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 0.7F, 1.35F);
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int remainingUseTicks) {
        // The slash runs on the server only, and only when a player is the user.
        if (level.f_46443_ || !(level instanceof ServerLevel serverLevel) || !(livingEntity instanceof Player player)) {
            return;
        }

        // Releasing while the slash cooldown runs throws the hold away with no slash.
        if (player.m_36335_().m_41519_(this)) {
            return;
        }

        int chargeTicks = Mth.m_14045_(m_8105_(stack) - remainingUseTicks, 0, MAX_CHARGE_TICKS);
        // The clamped ticks give raw charge, which is then eased: 10 ticks gives raw 0.25 and
        // eased 0.25·0.25·(3−0.5) = 0.156, and 20 ticks gives 0.5 both ways.
        float rawCharge = chargeTicks / (float) MAX_CHARGE_TICKS;
        // Smoothstep easing of the raw charge.
        float charge = rawCharge * rawCharge * (3.0F - 2.0F * rawCharge);

        // The hand from m_7655_ is passed on so durability loss and a breakage callback apply to
        // the hand that held the charge.
        unleashFireSlash(serverLevel, player, stack, player.m_7655_(), charge);
    }

    private void unleashFireSlash(ServerLevel level, Player player, ItemStack stack, InteractionHand hand, float charge) {
        // At charge 0.5 this gives range 20, half-width 2.825, damage 15.5, 8 fire seconds and
        // knockback 0.875.
        double slashRange = Mth.m_14139_(charge, MIN_SLASH_RANGE, MAX_SLASH_RANGE);
        double slashHalfWidth = Mth.m_14139_(charge, MIN_SLASH_HALF_WIDTH, MAX_SLASH_HALF_WIDTH);
        float slashDamage = Mth.m_14179_(charge, MIN_SLASH_DAMAGE, MAX_SLASH_DAMAGE);
        int fireSeconds = Mth.m_14143_(Mth.m_14179_(charge, 6.0F, 10.0F));
        double knockback = Mth.m_14139_(charge, 0.55D, 1.2D);

        Vec3 origin = player.m_146892_();
        Vec3 direction = player.m_20252_(1.0F).m_82541_();
        Vec3 requestedEnd = origin.m_82549_(direction.m_82490_(slashRange));
        // Casts a ray from the eye against block colliders and ignores fluids, so walls cut the
        // slash short.
        BlockHitResult blockHit = level.m_45547_(new ClipContext(
                origin,
                requestedEnd,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player));
        // A block hit shortens the slash to the hit distance, but never below 1 block, so a blade
        // against a wall still reaches adjacent targets.
        double distance = blockHit.m_6662_() == HitResult.Type.MISS
                ? slashRange
                : Math.max(1.0D, origin.m_82554_(blockHit.m_82450_()));
        Vec3 centerPoint = origin.m_82549_(direction.m_82490_(distance));

        // A coarse box swept from the player's bounding box along the slash and grown by the
        // half-width; the cylinder test below does the exact filtering.
        AABB searchArea = player.m_20191_()
                .m_82369_(direction.m_82490_(distance))
                .m_82400_(slashHalfWidth);

        // Targets are collected first, so all of them are chosen from positions before any
        // knockback moves them.
        Set<LivingEntity> struck = new HashSet<>();
        for (LivingEntity target : level.m_6443_(
                LivingEntity.class,
                searchArea,
                entity -> entity.m_6084_() && entity != player && !entity.m_7307_(player))) {
            Vec3 targetCenter = target.m_20191_().m_82399_();
            Vec3 fromOrigin = targetCenter.m_82546_(origin);
            // The projection onto the unit direction measures how far along the slash the target's
            // center lies; it must fall within (0, distance].
            double forward = fromOrigin.m_82526_(direction);
            if (forward <= 0.0D || forward > distance) {
                continue;
            }

            // The perpendicular distance is the offset minus its projection, so together with the
            // check above, hits form a cylinder of radius slashHalfWidth around the slash line
            // that also passes m_142582_.
            double sideDistance = fromOrigin.m_82546_(direction.m_82490_(forward)).m_82553_();
            if (sideDistance <= slashHalfWidth && player.m_142582_(target)) {
                struck.add(target);
            }
        }

        for (LivingEntity target : struck) {
            // Fire and knockback apply only when the damage call returns true; the knockback takes
            // the negated direction, pushing targets along the slash.
            if (target.m_6469_(player.m_269291_().m_269075_(player), slashDamage)) {
                target.m_20254_(fireSeconds);
                target.m_147240_(knockback, -direction.f_82479_, -direction.f_82481_);
            }
        }

        spawnSlashArc(level, origin, direction, distance, charge);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11705_, SoundSource.PLAYERS,
                1.0F + charge * 0.5F, 0.82F - charge * 0.25F + level.f_46441_.m_188501_() * 0.08F);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 0.9F, 0.65F);
        // The cooldown is set after every slash, whether or not anything was hit.
        player.m_36335_().m_41524_(this, SLASH_COOLDOWN_TICKS);

        // Durability cost is 2 plus the integer part of charge·3: charge 0 costs 2, 0.5 costs 3
        // and full charge costs 5.
        int durabilityCost = 2 + Mth.m_14143_(charge * 3.0F);
        stack.m_41622_(durabilityCost, player, userWithItem -> userWithItem.m_21190_(hand));
        player.m_21011_(hand, true);
    }

    private void spawnSlashArc(ServerLevel level, Vec3 origin, Vec3 direction, double distance, float charge) {
        // Perpendicular to the look direction in the horizontal plane; looking straight up or down
        // collapses it, so the x axis is used instead.
        Vec3 horizontalSide = new Vec3(-direction.f_82481_, 0.0D, direction.f_82479_);
        if (horizontalSide.m_82556_() < 0.01D) {
            horizontalSide = new Vec3(1.0D, 0.0D, 0.0D);
        } else {
            horizontalSide = horizontalSide.m_82541_();
        }

        // Samples every 0.55 blocks from 1 block out to the slash end; a slash cut to 1 block
        // gives a single sample.
        for (double forward = 1.0D; forward <= distance; forward += 0.55D) {
            // The sine of progress·π is zero at both ends and peaks halfway, so the arc is widest
            // and highest mid-slash; at full charge the peak width is 3.2, and the height runs
            // from −0.35 at the ends to 0.9 at the middle.
            double progress = forward / distance;
            double arcWidth = Math.sin(progress * Math.PI) * (1.8D + charge * 1.4D);
            double verticalArc = Math.sin(progress * Math.PI) * (0.8D + charge * 0.45D) - 0.35D;
            Vec3 center = origin.m_82549_(direction.m_82490_(forward)).m_82520_(0.0D, verticalArc, 0.0D);

            // Five points across the arc at −1, −0.5, 0, 0.5 and 1 times arcWidth; the middle one
            // uses the other particle type with a count of 1.
            for (int side = -2; side <= 2; side++) {
                Vec3 point = center.m_82549_(horizontalSide.m_82490_(arcWidth * side / 2.0D));
                level.m_8767_(
                        side == 0 ? ParticleTypes.f_123756_ : ParticleTypes.f_123744_,
                        point.f_82479_,
                        point.f_82480_,
                        point.f_82481_,
                        side == 0 ? 1 : 2,
                        0.06D,
                        0.06D,
                        0.06D,
                        0.015D);
            }
        }
    }

    public static void tryActivateFireWard(ServerPlayer player) {
        // A stack in either hand counts; without one the player is told to hold the sword and
        // nothing else happens.
        HeldEmberbrand held = findHeldEmberbrand(player);
        if (held == null) {
            player.m_5661_(Component.m_237115_("message.emberbrand.must_hold"), true);
            return;
        }

        long gameTime = player.m_9236_().m_46467_();
        long readyAt = player.getPersistentData().m_128454_(WARD_READY_TIME);
        if (gameTime < readyAt) {
            // Rounds remaining ticks up to whole seconds, with a minimum of 1: 21 ticks left gives
            // (21+19)/20 = 2.
            long seconds = Math.max(1L, (readyAt - gameTime + 19L) / 20L);
            player.m_5661_(
                    Component.m_237110_("message.emberbrand.fire_ward_cooldown", seconds)
                            .m_130940_(ChatFormatting.RED),
                    true);
            return;
        }

        // Three effects lasting the full ward duration, with amplifiers 0, 1 and 1.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, FIRE_WARD_DURATION_TICKS, 0, false, true, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, FIRE_WARD_DURATION_TICKS, 1, false, true, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, FIRE_WARD_DURATION_TICKS, 1, false, true, true));
        // The next-ready deadline is written before durability is spent, so the cooldown is
        // claimed even if the stack breaks.
        player.getPersistentData().m_128356_(WARD_READY_TIME, gameTime + FIRE_WARD_COOLDOWN_TICKS);

        // The ward costs a flat 5 durability; a breakage callback is told which hand held the
        // stack.
        held.stack().m_41622_(5, player, userWithItem -> userWithItem.m_21190_(held.hand()));

        ServerLevel level = player.m_284548_();
        level.m_8767_(
                ParticleTypes.f_123744_,
                player.m_20185_(),
                player.m_20227_(0.5D),
                player.m_20189_(),
                60,
                0.65D,
                0.85D,
                0.65D,
                0.035D);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 1.2F, 0.8F);
        player.m_5661_(
                Component.m_237115_("message.emberbrand.fire_ward_active")
                        .m_130940_(ChatFormatting.GOLD),
                true);
    }

    /**
     * The ability id is matched against the WeaponAbilityPacket constants; unknown ids do nothing,
     * but only after the held check has already run.
     */
    public static void tryActivateWeaponAbility(ServerPlayer player, int ability) {
        HeldEmberbrand held = findHeldEmberbrand(player);
        if (held == null) {
            player.m_5661_(Component.m_237115_("message.emberbrand.must_hold"), true);
            return;
        }

        switch (ability) {
            case WeaponAbilityPacket.CINDER_SHOCKWAVE -> unleashCinderShockwave(player, held);
            case WeaponAbilityPacket.EMBER_BARRAGE -> unleashEmberBarrage(player, held);
            default -> {
            }
        }
    }

    private static void unleashCinderShockwave(ServerPlayer player, HeldEmberbrand held) {
        // Claims the cooldown up front; a false result means the player was already told the
        // remaining time.
        if (!claimAbilityCooldown(
                player,
                SHOCKWAVE_READY_TIME,
                CINDER_SHOCKWAVE_COOLDOWN_TICKS,
                "ability.emberbrand.cinder_shockwave")) {
            return;
        }

        ServerLevel level = player.m_284548_();
        // The box reaches 7.5 blocks horizontally and 3 vertically, and the checks below trim it
        // to a cylinder.
        AABB searchArea = player.m_20191_().m_82377_(CINDER_SHOCKWAVE_RADIUS, 3.0D, CINDER_SHOCKWAVE_RADIUS);
        for (LivingEntity target : level.m_6443_(
                LivingEntity.class,
                searchArea,
                entity -> entity.m_6084_() && entity != player && !entity.m_7307_(player))) {
            double dx = target.m_20185_() - player.m_20185_();
            double dz = target.m_20189_() - player.m_20189_();
            // Horizontal distance is measured between positions and ignores height, which gets its
            // own 3-block limit.
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
            if (horizontalDistance > CINDER_SHOCKWAVE_RADIUS
                    || Math.abs(target.m_20186_() - player.m_20186_()) > 3.0D
                    || !player.m_142582_(target)) {
                continue;
            }

            // Fixed 9 damage, then, only when that damage lands, 5 seconds of fire and a 1.55
            // knockback from a player-minus-target vector that pushes targets away from the
            // player.
            if (target.m_6469_(player.m_269291_().m_269075_(player), 9.0F)) {
                target.m_20254_(5);
                target.m_147240_(1.55D, player.m_20185_() - target.m_20185_(), player.m_20189_() - target.m_20189_());
            }
        }

        // Three rings at increasing radii, with point counts rising with size, ending at the true
        // shockwave radius.
        spawnAbilityRing(level, player.m_20182_(), 2.8D, ParticleTypes.f_123745_, 40);
        spawnAbilityRing(level, player.m_20182_(), 5.1D, ParticleTypes.f_123744_, 64);
        spawnAbilityRing(level, player.m_20182_(), CINDER_SHOCKWAVE_RADIUS, ParticleTypes.f_123756_, 84);
        level.m_8767_(
                ParticleTypes.f_123813_,
                player.m_20185_(),
                player.m_20186_() + 0.35D,
                player.m_20189_(),
                5,
                0.7D,
                0.2D,
                0.7D,
                0.05D);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.25F, 0.82F);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 1.0F, 0.62F);

        // Each weapon ability costs 4 durability, against 5 for the ward and 2 to 5 for the slash.
        held.stack().m_41622_(4, player, userWithItem -> userWithItem.m_21190_(held.hand()));
        player.m_21011_(held.hand(), true);
        player.m_5661_(
                Component.m_237115_("message.emberbrand.cinder_shockwave_active")
                        .m_130940_(ChatFormatting.GOLD),
                true);
    }

    private static void unleashEmberBarrage(ServerPlayer player, HeldEmberbrand held) {
        if (!claimAbilityCooldown(
                player,
                BARRAGE_READY_TIME,
                EMBER_BARRAGE_COOLDOWN_TICKS,
                "ability.emberbrand.ember_barrage")) {
            return;
        }

        ServerLevel level = player.m_284548_();
        Vec3 aim = player.m_20252_(1.0F).m_82541_();
        Vec3 horizontal = new Vec3(aim.f_82479_, 0.0D, aim.f_82481_);
        // The sideways axis is the horizontal perpendicular of the aim; when aiming near
        // vertically it collapses, so the x axis stands in.
        Vec3 right = horizontal.m_82556_() < 0.001D
                ? new Vec3(1.0D, 0.0D, 0.0D)
                : new Vec3(-horizontal.f_82481_, 0.0D, horizontal.f_82479_).m_82541_();
        // Fireballs start 0.85 blocks ahead of the eye and slightly below it.
        Vec3 origin = player.m_146892_().m_82549_(aim.m_82490_(0.85D)).m_82520_(0.0D, -0.12D, 0.0D);

        // Five fireballs fanned out sideways, the outer ones angled slightly upward.
        for (int index = -2; index <= 2; index++) {
            // At most 0.21 of sideways offset and 0.036 of lift for the outer shots, renormalized
            // so every shot keeps unit length.
            Vec3 shot = aim.m_82549_(right.m_82490_(index * 0.105D))
                    .m_82520_(0.0D, Math.abs(index) * 0.018D, 0.0D)
                    .m_82541_();
            SmallFireball fireball = new SmallFireball(level, player, shot.f_82479_, shot.f_82480_, shot.f_82481_);
            // The position is set after construction, so all five start from the shared origin.
            fireball.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
            level.m_7967_(fireball);
        }

        level.m_8767_(
                ParticleTypes.f_123744_,
                origin.f_82479_,
                origin.f_82480_,
                origin.f_82481_,
                28,
                0.35D,
                0.35D,
                0.35D,
                0.035D);
        level.m_8767_(ParticleTypes.f_123756_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 7, 0.24D, 0.24D, 0.24D, 0.01D);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 1.35F, 0.82F);

        held.stack().m_41622_(4, player, userWithItem -> userWithItem.m_21190_(held.hand()));
        player.m_21011_(held.hand(), true);
        player.m_5661_(
                Component.m_237115_("message.emberbrand.ember_barrage_active")
                        .m_130940_(ChatFormatting.GOLD),
                true);
    }

    /**
     * Checks and claims a cooldown in one step: it returns false after sending the player the
     * remaining seconds and the ability's name, or it writes the new deadline and returns true.
     */
    private static boolean claimAbilityCooldown(
            ServerPlayer player,
            String cooldownKey,
            int cooldownTicks,
            String abilityTranslationKey) {
        long gameTime = player.m_9236_().m_46467_();
        long readyAt = player.getPersistentData().m_128454_(cooldownKey);
        if (gameTime < readyAt) {
            long seconds = Math.max(1L, (readyAt - gameTime + 19L) / 20L);
            player.m_5661_(
                    Component.m_237110_(
                            "message.emberbrand.ability_cooldown",
                            Component.m_237115_(abilityTranslationKey),
                            seconds).m_130940_(ChatFormatting.RED),
                    true);
            return false;
        }

        // The deadline is written at the moment of the claim, so the cooldown is used up even if
        // the ability then has no targets.
        player.getPersistentData().m_128356_(cooldownKey, gameTime + cooldownTicks);
        return true;
    }

    private static void spawnAbilityRing(ServerLevel level, Vec3 center, double radius, ParticleOptions particle, int points) {
        for (int index = 0; index < points; index++) {
            // Points are spread evenly around the circle, for example 9 degrees apart for 40
            // points, and raised 0.12 blocks off the center.
            double angle = 2.0D * Math.PI * index / points;
            level.m_8767_(
                    particle,
                    center.f_82479_ + Math.cos(angle) * radius,
                    center.f_82480_ + 0.12D,
                    center.f_82481_ + Math.sin(angle) * radius,
                    1,
                    0.04D,
                    0.04D,
                    0.04D,
                    0.0D);
        }
    }

    @Nullable
    private static HeldEmberbrand findHeldEmberbrand(Player player) {
        // The main hand is checked first, so if both hands hold the sword, the main-hand stack is
        // the one used and spent.
        ItemStack mainHand = player.m_21205_();
        if (mainHand.m_41720_() instanceof EmberbrandItem) {
            return new HeldEmberbrand(mainHand, InteractionHand.MAIN_HAND);
        }

        ItemStack offHand = player.m_21206_();
        if (offHand.m_41720_() instanceof EmberbrandItem) {
            return new HeldEmberbrand(offHand, InteractionHand.OFF_HAND);
        }

        return null;
    }

    /**
     * True when either hand holds the sword; the same lookup the abilities use.
     */
    public static boolean isHeldBy(Player player) {
        return findHeldEmberbrand(player) != null;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Five ability lines are added ahead of whatever the parent adds.
        tooltip.add(Component.m_237115_("tooltip.emberbrand.slash").m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("tooltip.emberbrand.ward").m_130940_(ChatFormatting.RED));
        tooltip.add(Component.m_237115_("tooltip.emberbrand.shockwave").m_130940_(ChatFormatting.DARK_RED));
        tooltip.add(Component.m_237115_("tooltip.emberbrand.barrage").m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("tooltip.emberbrand.cost").m_130940_(ChatFormatting.DARK_GRAY));
        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * Ties the stack to its hand so durability loss and breakage handling target the right hand.
     */
    private record HeldEmberbrand(ItemStack stack, InteractionHand hand) {
    }
}
