// Stand-in for Minecraft, from the mod's calls.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        /**
         * Only three-field groups exist here, while the library's Instance groups up to sixteen
         * fields.
         */
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
    }

    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> function) {
            return json -> {
                var object = json.getAsJsonObject();
                return function.apply(a.field.decode(object), b.field.decode(object), c.field.decode(object));
            };
        }
    }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
}
