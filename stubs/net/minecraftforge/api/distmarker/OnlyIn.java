// Stand-in for Forge, from the mod's calls.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
