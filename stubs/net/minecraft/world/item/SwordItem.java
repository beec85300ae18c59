// Stand-in for net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final Tier tier;
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = attackDamageModifier + tier.getAttackDamageBonus();
        this.attackSpeed = attackSpeedModifier;
    }

    public Tier getTier() {
        return tier;
    }

    public float getDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
