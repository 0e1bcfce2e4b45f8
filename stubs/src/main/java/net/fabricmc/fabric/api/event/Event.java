// Fabric API stand-in.
package net.fabricmc.fabric.api.event;

/**
 * Unlike Fabric API's Event, this has no listener phases.
 */
public abstract class Event<T> {
    public abstract T invoker();
    public abstract void register(T listener);
}
