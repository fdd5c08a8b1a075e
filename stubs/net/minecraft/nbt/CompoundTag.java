// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }
    public void putString(String key, String value) { tags.put(key, value); }
    public void putFloat(String key, float value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void put(String key, CompoundTag value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public float getFloat(String key) { return tags.get(key) instanceof Float f ? f : 0f; }
    /**
     * Only a stored int is read here; Minecraft reads any numeric tag, so a stored float gives 0
     * here.
     */
    public int getInt(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
