/*
 * Immutable pairing of a cache owner with one cached value, exposed as a CacheEntry.
 */
package app.core;

/**
 * Содержит 2 значения
 */
public final class CachePair implements CacheEntry {

    public final CacheOwner owner;
    public final CachedValue value;

    public CachePair(final CacheOwner owner, final CachedValue value) {
        this.owner = owner;
        this.value = value;
    }
}
