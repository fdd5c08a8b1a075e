// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item;

public enum UseAnim { NONE, BOW }
