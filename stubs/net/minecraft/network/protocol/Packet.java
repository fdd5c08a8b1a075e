// Stand-in for Minecraft, written from the mod's calls: packets are plain objects.
package net.minecraft.network.protocol;

public interface Packet<T> {}
