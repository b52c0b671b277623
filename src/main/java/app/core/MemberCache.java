/*
 * Thread-safe cache that creates a member table per key on first request; lookup always uses the
 * default key.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class MemberCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public final MemberTable getOrCreate(CacheKey key) {
        return (MemberTable) cache.computeIfAbsent(key, TableFactory.of(TableKind.MEMBERS));
    }

    public final MemberInfo lookup(Item item) {
        return getOrCreate(CacheKeys.DEFAULT).get(item);
    }
}
