// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId) {}
