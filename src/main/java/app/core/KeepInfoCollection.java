package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** What the passes must keep: the items registered for a run, in the order they came. */
public class KeepInfoCollection {
    /**
     * Weak keys let the collection be freed together with its run's context. The synchronized
     * methods guard this map.
     */
    private static final Map<AppContext, KeepInfoCollection> BY_CONTEXT = new WeakHashMap<>();

    /**
     * Safe to add to from several threads. Iterating it still needs a lock on the set, and items
     * keep the order they arrived in.
     */
    public final Set<Object> registered = Collections.synchronizedSet(new LinkedHashSet<>());

    /** The collection of the run the context belongs to, made on first use. */
    public static synchronized KeepInfoCollection forContext(AppContext context) {
        return BY_CONTEXT.computeIfAbsent(context, c -> new KeepInfoCollection());
    }

    /** Registers the items with the run's collection; an item registered before stays once. */
    public static void register(AppContext context, ItemSet items) {
        forContext(context).registered.addAll(items);
    }

    public boolean isRegistered(Object item) {
        return registered.contains(item);
    }
}
