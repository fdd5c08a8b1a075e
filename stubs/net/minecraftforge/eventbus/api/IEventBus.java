// Stand-in for Forge, written from the mod's calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens with the non-static SubscribeEvent methods of the instance. */
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    /** Delivers the event to each listener of its class or a superclass; true when cancelled. */
    boolean post(Event event);
}
