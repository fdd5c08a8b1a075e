// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void bootStrap() { System.identityHashCode(Blocks.AIR); System.identityHashCode(Items.AIR); }
}
