// Stand-in for net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        // Durability skips the tier's uses, which the game applies by default.
        super(properties);
        this.attackDamage = attackDamageModifier + tier.getAttackDamageBonus();
        this.attackSpeed = attackSpeedModifier;
    }

    public float getDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
