// Stand-in for net.minecraft.network.chat.Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** A translatable text: its key, its arguments and its colour, resolved by the player's language. */
public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    String getKey();

    Object[] getArgs();

    ChatFormatting getStyle();
}
