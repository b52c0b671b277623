/*
 * Holds an EvictingCache that is built with this wrapper and the given target.
 */
package app.core;

public class MapWrapper2<A, B> {
    public final BoundedCache<CacheKey<A>, B> backing;

    public MapWrapper2(long target) {
        this.backing = new EvictingCache(this, target);
    }
}
