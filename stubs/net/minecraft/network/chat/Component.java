// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.network.chat;

public record Component(String getString) {
    /** No language is loaded, so the component reads as its key. */
    public static Component translatable(String key) { return new Component(key); }
}
