// Stand-in for Forge, from the mod's calls.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
