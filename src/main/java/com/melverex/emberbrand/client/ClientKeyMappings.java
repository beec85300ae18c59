/*
 * Declares the three ability keys with default keys G, X and V. All are active only in game and
 * listed together under "key.categories.emberbrand". ClientModEvents registers them and
 * ClientForgeEvents polls them every tick, so a new key needs an entry in both.
 */
package com.melverex.emberbrand.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public final class ClientKeyMappings {
    /**
     * The first string is the translation key for the control's label in the controls screen.
     */
    public static final KeyMapping FIRE_WARD = new KeyMapping(
            "key.emberbrand.fire_ward",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_G,
            "key.categories.emberbrand"
    );
    public static final KeyMapping CINDER_SHOCKWAVE = new KeyMapping(
            "key.emberbrand.cinder_shockwave",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_X,
            "key.categories.emberbrand"
    );
    public static final KeyMapping EMBER_BARRAGE = new KeyMapping(
            "key.emberbrand.ember_barrage",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_V,
            "key.categories.emberbrand"
    );

    private ClientKeyMappings() {
    }
}
