// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.level.block.state.properties;

public record EnumProperty<T extends Enum<T>>(String name, Class<T> type) {}
