// Stand-in for Minecraft, written from the mod's calls: an entity's synced values. A client copy
// takes the server's values with assignValues.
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
    private final Map<EntityDataAccessor<?>, Object> defaults;
    private final Map<EntityDataAccessor<?>, Object> values;

    private SynchedEntityData(Entity entity, Map<EntityDataAccessor<?>, Object> defaults) {
        this.entity = entity;
        this.defaults = Map.copyOf(defaults);
        this.values = new HashMap<>(defaults);
    }

    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Data " + key + " is not defined");
        return (T) values.get(key);
    }

    /** A changed value is kept and the entity is told. */
    public <T> void set(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(get(key), value)) {
            values.put(key, value);
            entity.onSyncedDataUpdated(key);
        }
    }

    @SuppressWarnings("unchecked")
    public List<DataValue<?>> getNonDefaultValues() {
        return values.entrySet().stream().filter(e -> !Objects.equals(defaults.get(e.getKey()), e.getValue()))
                .<DataValue<?>>map(e -> new DataValue<>((EntityDataAccessor<Object>) e.getKey(), e.getValue())).toList();
    }

    public void assignValues(List<DataValue<?>> values) {
        values.forEach(this::assign);
    }

    private <T> void assign(DataValue<T> value) { set(value.accessor(), value.value()); }

    public record DataValue<T>(EntityDataAccessor<T> accessor, T value) {}

    public static class Builder {
        private final Entity entity;
        private final Map<EntityDataAccessor<?>, Object> defaults = new HashMap<>();

        public Builder(Entity entity) { this.entity = entity; }

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            defaults.put(key, value);
            return this;
        }

        public SynchedEntityData build() { return new SynchedEntityData(entity, defaults); }
    }
}
