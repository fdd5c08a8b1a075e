// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
