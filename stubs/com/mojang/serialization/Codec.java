// Stand-in for Minecraft, from the mod's calls.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = json -> { if (!json.getAsJsonPrimitive().isString()) throw new IllegalArgumentException("Not a string: " + json); return json.getAsString(); };
    Codec<Boolean> BOOL = json -> { if (!json.getAsJsonPrimitive().isBoolean()) throw new IllegalArgumentException("Not a boolean: " + json); return json.getAsBoolean(); };

    /**
     * Decodes Gson JSON directly and throws IllegalArgumentException on bad input; DataFixerUpper
     * codecs take DynamicOps, return a DataResult and can also encode.
     */
    A decode(JsonElement json);

    /** Decoding only: {@code from} goes unused. */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return json -> to.apply(decode(json)); }
    default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(); }

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
            return decode(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return object -> object.has(name) ? decode(object.get(name)) : defaultValue; }
}
