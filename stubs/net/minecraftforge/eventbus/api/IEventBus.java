// Stand-in for net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The event type is read from the listener's own parameter type. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Given a class, its static @SubscribeEvent methods listen, each for its parameter's type. */
    void register(Object target);

    boolean post(Event event);
}
