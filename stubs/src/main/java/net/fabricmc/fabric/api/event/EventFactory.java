// Fabric API stand-in.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.*;
import java.util.function.Function;

public final class EventFactory {
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        List<T> listeners = new ArrayList<>();
        return new Event<>() {
            // Rebuilds the invoker on every call, where Fabric API caches it at each register.
            public T invoker() { return invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0))); }
            public void register(T listener) { listeners.add(listener); }
        };
    }
}
