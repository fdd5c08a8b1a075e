// Stand-in for Minecraft, written from the mod's calls: networking is not stood in for.
package net.minecraft.server.level;

public class ServerEntity {}
