// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
