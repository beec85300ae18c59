/*
 * Drives the sword's three key-bound abilities end to end. Each test presses a key on the client,
 * ticks it, and checks the effects, damage, durability and chat reply left on the server-side
 * player. The level, sword and player are instance fields, and JUnit builds a new instance per
 * test method, so every test starts with a fresh level, an undamaged sword and no running
 * cooldown. The last two tests call the packet handlers directly to reach server paths the client
 * never triggers.
 */
package com.melverex.emberbrand;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melverex.emberbrand.network.FireWardPacket;
import com.melverex.emberbrand.network.WeaponAbilityPacket;
import com.melverex.emberbrand.registry.ModItems;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class AbilitiesTest {
    private final ServerLevel level = TestWorlds.level(TestWorlds.TEMPERATE);
    private final ItemStack sword = new ItemStack(ModItems.EMBERBRAND.get());
    private final ServerPlayer player = TestWorlds.player(level, sword);

    /**
     * press reads this player's messages, so the client must have joined as this player before any
     * key is pressed.
     */
    AbilitiesTest() {
        Minecraft.m_91087_().join(player);
    }

    /**
     * Returns the newest chat component the player holds after one client tick, or null when none
     * has arrived; the no-sword test relies on that null.
     */
    private Component press(int key) {
        Minecraft.m_91087_().pressKey(key);
        Minecraft.m_91087_().tick();
        List<Component> messages = player.getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    private Mob target(double x, double y) {
        return TestWorlds.wraith(level, x, y);
    }

    @Test
    void fireWardGrantsItsEffectsOnceThenShowsTheCooldownInWholeSeconds() {
        assertEquals("message.emberbrand.fire_ward_active", press(GLFW.GLFW_KEY_G).getKey());
        assertEquals(0, player.getEffect(MobEffects.f_19607_).getAmplifier());
        assertEquals(1, player.getEffect(MobEffects.f_19596_).getAmplifier());
        assertEquals(1, player.getEffect(MobEffects.f_19600_).getAmplifier());
        assertEquals(2400, player.getEffect(MobEffects.f_19600_).getDuration());
        assertEquals(5, sword.getDamageValue());

        // One server tick passes before the second press, and the cooldown is still reported as
        // 120 whole seconds, passed as a Long argument; the unchanged durability shows that a
        // refused activation costs nothing.
        level.tick();
        Component cooldown = press(GLFW.GLFW_KEY_G);
        assertEquals("message.emberbrand.fire_ward_cooldown", cooldown.getKey());
        assertArrayEquals(new Object[] {120L}, cooldown.getArgs());
        assertEquals(5, sword.getDamageValue());
    }

    @Test
    void shockwaveBurnsAndRepelsOnlyTargetsInsideItsRadiusAndHeight() {
        // With the player at x 0.5 and y 64, inside stands 5 blocks away, outside 8 blocks away
        // and above 3.5 blocks higher, so the shockwave must reach 5 blocks but not 8, and stop
        // short of 3.5 blocks up.
        Mob inside = target(5.5D, 64.0D);
        Mob outside = target(8.5D, 64.0D);
        Mob above = target(0.5D, 67.5D);
        assertEquals("message.emberbrand.cinder_shockwave_active", press(GLFW.GLFW_KEY_X).getKey());
        // 28 health less 9 damage leaves 19; an x velocity above 1.5 means the target is thrown
        // away from the player along +x.
        assertEquals(28.0F - 9.0F, inside.m_21223_());
        assertEquals(100, inside.getRemainingFireTicks());
        assertTrue(inside.getDeltaMovement().f_82479_ > 1.5D);
        assertEquals(28.0F, outside.m_21223_());
        assertEquals(28.0F, above.m_21223_());
        assertEquals(4, sword.getDamageValue());
    }

    @Test
    void barrageLaunchesFiveFireballsOwnedByThePlayer() {
        press(GLFW.GLFW_KEY_V);
        List<SmallFireball> fireballs = level.getEntities().stream()
                .filter(SmallFireball.class::isInstance).map(SmallFireball.class::cast).toList();
        assertEquals(5, fireballs.size());
        assertTrue(fireballs.stream().allMatch(fireball -> fireball.getOwner() == player));
        assertEquals(4, sword.getDamageValue());
    }

    @Test
    void withoutTheSwordNoPacketLeavesAndTheServerSaysMustHold() {
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // Without the sword no reply arrives, so nothing reached the server; handling the packet
        // by hand then makes the server itself refuse with must_hold.
        assertEquals(null, press(GLFW.GLFW_KEY_G));
        FireWardPacket.handle(new FireWardPacket(), () -> new NetworkEvent.Context(player));
        assertEquals("message.emberbrand.must_hold", player.getMessages().get(0).getKey());
    }

    @Test
    void handlersIgnoreAMissingSenderAndAnUnknownAbility() {
        NetworkEvent.Context noSender = new NetworkEvent.Context(null);
        FireWardPacket.handle(new FireWardPacket(), () -> noSender);
        assertTrue(noSender.getPacketHandled());

        // Ability id 2 must match nothing: no reply and no wear on the sword.
        WeaponAbilityPacket.handle(new WeaponAbilityPacket(2), () -> new NetworkEvent.Context(player));
        assertEquals(List.of(), player.getMessages());
        assertEquals(0, sword.getDamageValue());

        // Encoding then decoding must give back the same ability id.
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        WeaponAbilityPacket.encode(new WeaponAbilityPacket(WeaponAbilityPacket.EMBER_BARRAGE), buffer);
        assertEquals(WeaponAbilityPacket.EMBER_BARRAGE, WeaponAbilityPacket.decode(buffer).ability());
    }
}
