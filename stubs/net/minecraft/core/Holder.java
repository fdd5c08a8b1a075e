// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.core;

@FunctionalInterface
public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return () -> value; }
}
