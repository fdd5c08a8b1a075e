// Stand-in for Minecraft, written from the mod's calls: nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
