// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.server;

import java.util.Objects;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    /** Fills the registries with the vanilla blocks and items, as the game does before loading mods. */
    public static void bootStrap() {
        Objects.requireNonNull(Blocks.AIR);
        Objects.requireNonNull(Items.AIR);
    }
}
