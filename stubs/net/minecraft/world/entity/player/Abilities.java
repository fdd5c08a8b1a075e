// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
