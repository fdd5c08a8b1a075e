// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Entity entity;
    private final Map<EntityDataAccessor<?>, Object> defaults, values;

    private SynchedEntityData(Entity entity, Map<EntityDataAccessor<?>, Object> defaults) {
        this.entity = entity;
        this.defaults = Map.copyOf(defaults);
        this.values = new HashMap<>(defaults);
    }

    /**
     * One counter serves all classes and owner is ignored, unlike Minecraft's numbering per class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    /**
     * An undefined key gives null here; Minecraft fails instead.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(get(key), value)) {
            values.put(key, value);
            entity.onSyncedDataUpdated(key);
        }
    }

    @SuppressWarnings("unchecked")
    public List<DataValue<?>> getNonDefaultValues() {
        return values.keySet().stream().filter(key -> !Objects.equals(defaults.get(key), values.get(key)))
                .<DataValue<?>>map(key -> new DataValue<>((EntityDataAccessor<Object>) key, values.get(key))).toList();
    }

    /**
     * A value equal to the current one fires no update here; Minecraft fires for each assigned
     * value.
     */
    @SuppressWarnings("unchecked")
    public void assignValues(List<DataValue<?>> values) { values.forEach(value -> set((EntityDataAccessor<Object>) value.accessor(), value.value())); }

    public record DataValue<T>(EntityDataAccessor<T> accessor, T value) {}

    public record Builder(Entity entity, Map<EntityDataAccessor<?>, Object> defaults) {
        public Builder(Entity entity) { this(entity, new HashMap<>()); }
        public <T> Builder define(EntityDataAccessor<T> key, T value) { defaults.put(key, value); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(entity, defaults); }
    }
}
