/*
 * Caches types by TypeKey, concurrently, creating each entry on first request. It can also copy
 * its contents into an identity-keyed registry.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public final KeyedRegistry snapshot() {
        int size = this.cache.size();
        // The map is presized from the current count. Entries added while forEach runs may or may
        // not appear in the snapshot.
        IdentityHashMap result = new IdentityHashMap(size);
        Config sink = new Config(result, 0);

        this.cache.forEach(new EntryCopier(sink, 3));
        return new KeyedRegistry(result);
    }

    public final CachedType getOrCreate(TypeKey typeKey) {
        // computeIfAbsent is atomic per key, so concurrent callers asking for the same key receive
        // the same entry.
        return (CachedType)cache.computeIfAbsent(typeKey, FunctionAdapters.wrap(TypeEntryFactory.FACTORY));
    }
}
