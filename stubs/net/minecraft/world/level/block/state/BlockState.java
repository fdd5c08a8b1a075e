// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public record BlockState(Block getBlock, Map<EnumProperty<?>, Enum<?>> values) {
    public boolean is(TagKey<Block> tag) { return getBlock.tags.contains(tag); }
    /**
     * Only Blocks.AIR counts here, while Minecraft also counts cave and void air.
     */
    public boolean isAir() { return getBlock == Blocks.AIR; }

    public <T extends Enum<T>> T getValue(EnumProperty<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name());
        return property.type().cast(values.get(property));
    }

    /**
     * Adds any property, where Minecraft throws for one the block does not define.
     */
    public <T extends Enum<T>> BlockState setValue(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, Enum<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
}
