// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.server.level;

public class ServerEntity {}
