package app.core;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class ListenerRegistry {
    /**
     * Copy-on-write set lets listeners be iterated while others add or remove them.
     */
    public final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
    public volatile Context context;
    /** Event listeners, each with the filter an event must pass to reach it. */
    public final Map<Consumer, Predicate> filtered = new ConcurrentHashMap<>();

    public ListenerRegistry() {
    }

    /** Adds a listener that gets each event the filter lets through. */
    public void addListener(Consumer listener, Predicate filter) {
        filtered.put(listener, filter);
    }
}
