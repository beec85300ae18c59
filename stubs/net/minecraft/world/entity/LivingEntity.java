// Stand-in for net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
    private float health;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        this(type, level, DefaultAttributes.getSupplier(type));
    }

    protected LivingEntity(EntityType<?> type, Level level, AttributeSupplier attributes) {
        super(type, level);
        this.attributes = attributes;
        this.health = m_21233_();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    @Override
    public boolean m_6084_() {
        return health > 0.0F;
    }

    /** The stand-in has no armour, resistance or invulnerability frames: a live target takes it all. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) {
            return false;
        }
        setHealth(health - amount);
        return true;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /** Pushes away from (x, z): half the old motion kept, plus the push, less knockback resistance. */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - getAttributeValue(Attributes.f_22278_);
        if (strength <= 0.0D) {
            return;
        }
        Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        Vec3 old = getDeltaMovement();
        // Always lifts as if on the ground; Minecraft keeps the old vertical motion for an
        // airborne target.
        setDeltaMovement(new Vec3(old.f_82479_ / 2.0D - push.f_82479_, Math.min(0.4D, old.f_82480_ / 2.0D + strength),
                old.f_82481_ / 2.0D - push.f_82481_));
    }

    public boolean m_142582_(Entity other) {
        HitResult hit = m_9236_().m_45547_(new ClipContext(m_146892_(), other.m_146892_(), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, this));
        return hit.m_6662_() == HitResult.Type.MISS;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.isEmpty() && useItem.isEmpty()) {
            useItem = stack;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
            usedHand = hand;
        }
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    /** What the game does when the use key is let go: the item is told how many use ticks remain. */
    public void releaseUsingItem() {
        if (isUsingItem()) {
            useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
            useItem = ItemStack.EMPTY;
        }
    }

    /** The stand-in has no clients to show the swing to. */
    public void m_21011_(InteractionHand hand, boolean sendToSwing) {
    }

    /** The stand-in has no clients to show the breaking animation to. */
    public void m_21190_(InteractionHand hand) {
    }

    /** A tick advances the item in use, then runs the entity's own per-tick work. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (isUsingItem()) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
            // Counts down without end. Minecraft completes the use when the count reaches zero,
            // unless the item acts on release, and stops it if the hand no longer holds that item.
            useItemRemaining--;
        }
        m_8107_();
    }

    public void m_8107_() {
    }
}
