// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.network.protocol;

public interface Packet<T> {}
