// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        ids.put(value, id);
        return value;
    }

    /** Null for an unknown id. */
    public T get(ResourceLocation id) { return byId.get(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    @Override public T getValue(ResourceLocation id) { return get(id); }
    @Override public ResourceLocation getKey(T value) { return ids.get(value); }

    public Codec<T> byNameCodec() {
        return json -> {
            T value = get(ResourceLocation.parse(Codec.STRING.decode(json)));
            if (value == null) throw new IllegalArgumentException("Unknown registry key " + json);
            return value;
        };
    }
}
