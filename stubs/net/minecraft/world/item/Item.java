// Stand-in for net.minecraft.world.item.Item.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Always passes; the game's item starts eating when it is edible.
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public int m_8105_(ItemStack stack) {
        return 0;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseTicks) {
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int remainingUseTicks) {
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public String getDescriptionId() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return "item." + key.getNamespace() + "." + key.getPath();
    }

    public static class Properties {
        int maxDamage;

        public Properties m_41503_(int maxDamage) {
            // The game's durability setter also limits the stack to one; no stack size is kept
            // here.
            this.maxDamage = maxDamage;
            return this;
        }

        /** Rarity and fire resistance only show in the real game's name colour and item drops. */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        public Properties m_41486_() {
            return this;
        }
    }
}
