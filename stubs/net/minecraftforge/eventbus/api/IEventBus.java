// Stand-in for Forge 40's IEventBus: listeners registered by object, and events posted to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Registers the object's public @SubscribeEvent methods. */
    void register(Object target);

    /** Hands the event to each listener that takes its type; false, as nothing cancels here. */
    boolean post(Event event);
}
