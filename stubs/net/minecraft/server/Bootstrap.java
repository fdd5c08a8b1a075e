// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    /** Registers the vanilla blocks and items, as the game does before it loads mods. */
    public static void bootStrap() { System.identityHashCode(Blocks.AIR); System.identityHashCode(Items.AIR); }
}
