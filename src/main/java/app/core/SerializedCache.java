/*
 * Serializable snapshot of a BoundedMap. The constructor copies the map's concurrency level,
 * current capacity, listener, weigher and entries, the entries into a HashMap. On deserialization,
 * readResolve validates each setting, configures a MapBuilder, builds a new map and puts the saved
 * entries back into it.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class SerializedCache<K, V> implements Serializable {
    public static final long serialVersionUID = 1L;
    public final int concurrencyLevel;
    public final Map<K, V> data;
    public final long capacity;
    public final EvictionListener<K, V> listener;
    public final EntryWeigher<? super K, ? super V> weigher;

    public Object readResolve() {
        final MapBuilder builder = new MapBuilder();
        final int concurrencyLevel = this.concurrencyLevel;
        // Settings are checked as the builder is filled; for example, a concurrency level of 0 or
        // a negative capacity is rejected before any map is built.
        BoundedMap.checkArgument(concurrencyLevel > 0);
        builder.concurrencyLevel = concurrencyLevel;
        final long capacity = this.capacity;
        BoundedMap.checkArgument(capacity >= 0);
        builder.capacity = capacity;
        final EvictionListener<K, V> listener = this.listener;
        BoundedMap.checkNotNull(listener);
        builder.listener = listener;
        final EntryWeigher<? super K, ? super V> weigher = this.weigher;
        final EntryWeigher singleton = SingletonWeigher.INSTANCE;
        final EntryWeigher resolvedWeigher;
        // The shared singleton weigher is reused as it is; any other weigher is wrapped in
        // BoundedEntryWeigher.
        if (weigher != singleton) {
            resolvedWeigher = new BoundedEntryWeigher(weigher);
        } else {
            resolvedWeigher = singleton;
        }

        builder.weigher = resolvedWeigher;
        final AbstractMap map = ((AbstractMap) builder.build());
        // Entries are inserted only after the map is built, so each one goes through the new map's
        // own put.
        map.putAll(this.data);
        return map;
    }

    public SerializedCache(final BoundedMap<K, V> map) {
        super();
        this.concurrencyLevel = map.concurrencyLevel;
        this.data = new HashMap<>(map);
        // The capacity is read through get(), which stores its value at the moment of the
        // snapshot.
        this.capacity = map.capacity.get();
        this.listener = map.listener;
        this.weigher = map.weigher;
    }
}
