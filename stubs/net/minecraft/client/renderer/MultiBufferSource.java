// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
