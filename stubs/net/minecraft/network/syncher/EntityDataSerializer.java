// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
