package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The first-level cache of a metaclass cache entry. */
public class PrimaryCache {
    public final CacheStrategy strategy;
    public final MetaClassCache owner;
    /**
     * ConcurrentHashMap rejects null keys and null values.
     */
    public final Map<Object, Object> entries = new ConcurrentHashMap<>();

    public PrimaryCache(CacheStrategy strategy, MetaClassCache owner) {
        this.strategy = strategy;
        this.owner = owner;
    }

    /**
     * Empties only the entries; strategy and owner stay.
     */
    public void clear() {
        entries.clear();
    }
}
