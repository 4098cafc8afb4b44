// Stand-in for Forge 40's Event: anything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
