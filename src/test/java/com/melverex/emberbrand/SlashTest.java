/*
 * Exercises the sword's charged slash: the player at (0.5, 64, 0.5) uses the sword, holds it while
 * the level ticks, and releases, and wraiths placed along +x show damage, fire, knockback and
 * reach. Further tests cover a wall cutting the slash short, the cooldown between slashes, and the
 * tooltip layout. Each test gets a fresh level, player and sword from its own instance.
 */
package com.melverex.emberbrand;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melverex.emberbrand.registry.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class SlashTest {
    private final ServerLevel level = TestWorlds.level(TestWorlds.TEMPERATE);
    private final ItemStack sword = new ItemStack(ModItems.EMBERBRAND.get());
    private final ServerPlayer player = TestWorlds.player(level, sword);

    SlashTest() {
        // Aims along +x.
        player.setRot(-90.0F, 0.0F);
    }

    /**
     * Wraiths stand on the player's line at y 64 and z 0.5, so x alone sets their distance.
     */
    private Mob target(double x) {
        return TestWorlds.wraith(level, x, 64.0D);
    }

    /** Uses the sword, holds it for the given ticks as the game ticks the player, and lets go. */
    private InteractionResult slash(int heldTicks) {
        // The use result is taken before any ticks pass, so callers can see whether the slash was
        // accepted at all.
        InteractionResult result = sword.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult();
        for (int tick = 0; tick < heldTicks; tick++) {
            level.tick();
        }
        player.releaseUsingItem();
        return result;
    }

    @Test
    void fullChargeHitsHarderLongerAndFartherThanAQuickRelease() {
        // Held 40 ticks, wraiths 6 and 20 blocks away both drop from 28 to 6, taking 22, so a full
        // charge reaches at least 20 blocks.
        Mob near = target(6.5D);
        Mob far = target(20.5D);
        slash(40);
        assertEquals(28.0F - 22.0F, near.m_21223_());
        assertEquals(28.0F - 22.0F, far.m_21223_());
        assertEquals(200, near.getRemainingFireTicks());
        assertEquals(1.2D, near.getDeltaMovement().f_82479_, 1.0E-6D);
        assertEquals(5, sword.getDamageValue());

        // Fifty ticks let the cooldown run out; the cooldown test pins it to exactly 50.
        for (int tick = 0; tick < 50; tick++) {
            level.tick();
        }
        // Released at once, the slash deals 9 (28 to 19), burns for 120 ticks and pushes at 0.55,
        // while a wraith 12.1 blocks out is untouched; the quick slash wears the sword by 2, where
        // the full one cost 5.
        Mob quickNear = target(6.5D);
        Mob quickFar = target(12.6D);
        slash(0);
        assertEquals(28.0F - 9.0F, quickNear.m_21223_());
        assertEquals(120, quickNear.getRemainingFireTicks());
        assertEquals(0.55D, quickNear.getDeltaMovement().f_82479_, 1.0E-6D);
        assertEquals(28.0F, quickFar.m_21223_());
        assertEquals(5 + 2, sword.getDamageValue());
    }

    @Test
    void aWallShortensTheSlashAndSparesWhatStandsBehindIt() {
        // A four-block-high column at x 10 stands between the player and the second wraith.
        for (int y = 64; y < 68; y++) {
            level.m_7731_(new BlockPos(10, y, 0), Blocks.f_50069_.m_49966_(), 2);
        }
        Mob before = target(6.5D);
        Mob behind = target(14.5D);
        slash(40);
        // The wraith 6 blocks out still takes the full 22, while the one 14 blocks out, past the
        // wall, takes nothing and is not burnt.
        assertEquals(6.0F, before.m_21223_());
        assertEquals(28.0F, behind.m_21223_());
        assertEquals(0, behind.getRemainingFireTicks());
    }

    @Test
    void duringTheCooldownUseFailsAndReleaseDoesNothing() {
        slash(40);
        Mob target = target(6.5D);
        // After 49 ticks use still fails, and a direct call to the release method must neither
        // hurt the target nor wear the sword; one more tick, 50 in all, and use is consumed again.
        for (int tick = 0; tick < 49; tick++) {
            level.tick();
        }
        assertEquals(InteractionResult.FAIL, sword.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult());
        sword.m_41720_().m_5551_(sword, level, player, 72000 - 40);
        assertEquals(28.0F, target.m_21223_());
        assertEquals(5, sword.getDamageValue());
        level.tick();
        assertEquals(InteractionResult.CONSUME, slash(0));
    }

    @Test
    void tooltipShowsTheFiveAbilityLinesBeforeTheSwordsOwn() {
        // The entry at index 0 is skipped; entries 1 to 5 are the ability lines in order, with
        // colours compared through each line's style, and entry 6 is the game's main-hand
        // modifiers header.
        List<Component> lines = sword.getTooltipLines(level, TooltipFlag.NORMAL);
        List<String> keys = List.of("tooltip.emberbrand.slash", "tooltip.emberbrand.ward", "tooltip.emberbrand.shockwave",
                "tooltip.emberbrand.barrage", "tooltip.emberbrand.cost");
        List<ChatFormatting> colours = List.of(ChatFormatting.GOLD, ChatFormatting.RED, ChatFormatting.DARK_RED,
                ChatFormatting.GOLD, ChatFormatting.DARK_GRAY);
        assertEquals(keys, lines.subList(1, 6).stream().map(Component::getKey).toList());
        assertEquals(colours, lines.subList(1, 6).stream().map(Component::getStyle).toList());
        assertEquals("item.modifiers.mainhand", lines.get(6).getKey());
    }
}
