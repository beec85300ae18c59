// Stand-in for net.minecraft.network.chat.MutableComponent.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        // Replaces any earlier format; Minecraft merges formats.
        this.style = format;
        return this;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Object[] getArgs() {
        return args;
    }

    @Override
    public ChatFormatting getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return key + (args.length == 0 ? "" : Arrays.toString(args)) + (style == null ? "" : " " + style);
    }
}
