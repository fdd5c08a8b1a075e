// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    /**
     * Built at class load here, unlike the game, which sets its instance when the client starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft getInstance() { return INSTANCE; }

    public ItemRenderer getItemRenderer() { return itemRenderer; }
}
