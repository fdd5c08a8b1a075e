// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
