// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        ids.put(value, id);
        return value;
    }

    /**
     * Unknown ids give null here; Minecraft's defaulted registries, such as items and blocks, give
     * their default value.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public ResourceLocation getKey(T value) { return ids.get(value); }

    public Codec<T> byNameCodec() {
        return json -> {
            T value = get(ResourceLocation.parse(Codec.STRING.decode(json)));
            if (value == null) throw new IllegalArgumentException("Unknown registry key " + json);
            return value;
        };
    }
}
