// Stand-in for net.minecraft.world.level.block.state.BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

/** A block with its property values; setValue gives a new state and leaves this one as it was. */
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public Block getBlock() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public <T, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        // Any property is accepted here, whereas the game throws for one the block lacks.
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        // A property the state lacks gives null here, unlike the game, which throws
        // IllegalArgumentException.
        return (T) values.get(property);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && state.block == block && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
