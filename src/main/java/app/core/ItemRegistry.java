package app.core;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Collects the items and methods an encoder will write. */
public class ItemRegistry {
    /** Items shared by every registry, by key. */
    public static final Map<KeyedItem, Object> registry = new ConcurrentHashMap<>();

    /**
     * Items and methods share one set: a repeat is kept once, at its first position.
     */
    public final Set<Object> items = new LinkedHashSet<>();

    public void register(Item item) {
        items.add(item);
    }

    public void registerMethod(Symbol method) {
        items.add(method);
    }
}
