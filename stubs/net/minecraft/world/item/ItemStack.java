// Stand-in for net.minecraft.world.item.ItemStack.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int getDamageValue() {
        return damage;
    }

    /** Adds damage to a damageable stack; reaching its max durability breaks it and calls onBroken. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // No Unbreaking roll and no creative-mode skip here; the game applies both before adding
        // damage.
        if (entity.m_9236_().f_46443_ || isEmpty() || item.getMaxDamage() <= 0) {
            return;
        }
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    /** The item's name, what the item adds, then a sword's attack lines, as the game lists them. */
    public List<Component> getTooltipLines(@Nullable Level level, TooltipFlag flag) {
        // The flag only reaches the item; the game's advanced tooltips also add durability and the
        // item id.
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_(item.getDescriptionId()));
        item.m_7373_(this, level, lines, flag);
        if (item instanceof SwordItem sword) {
            lines.add(Component.m_237115_("item.modifiers.mainhand").m_130940_(net.minecraft.ChatFormatting.GRAY));
            lines.add(Component.m_237110_("attribute.modifier.equals.0", 1.0F + sword.getDamage(),
                    Component.m_237115_("attribute.name.generic.attack_damage")).m_130940_(net.minecraft.ChatFormatting.DARK_GREEN));
            lines.add(Component.m_237110_("attribute.modifier.equals.0", 4.0F + sword.getAttackSpeed(),
                    Component.m_237115_("attribute.name.generic.attack_speed")).m_130940_(net.minecraft.ChatFormatting.DARK_GREEN));
        }
        return lines;
    }
}
