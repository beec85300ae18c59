// Stand-in for net.minecraft.ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only six of the game's formatting values.
     */
    DARK_RED, DARK_GREEN, GOLD, GRAY, DARK_GRAY, RED
}
