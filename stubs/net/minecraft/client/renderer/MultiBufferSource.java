// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
