/*
 * Pairs a cache backing with a reference strength and exposes two shared instances, soft and weak.
 * The static block builds one reference queue, a cleaner over that queue and one CacheMap, so both
 * constants share the same backing and queue.
 */
package app.core;

import java.lang.ref.ReferenceQueue;

public class CacheStrategy {
    public static final CacheStrategy SOFT_CACHE;
    public static final CacheStrategy WEAK_CACHE;
    public final CacheBacking manager;
    public final Strength kind;

    static {
        ReferenceQueue referenceQueue = new ReferenceQueue();
        ReferenceCleaner referenceCleaner = new ReferenceCleaner(referenceQueue);
        CacheMap cacheMap = new CacheMap(referenceQueue, referenceQueue, referenceCleaner, 500);
        SOFT_CACHE = new CacheStrategy(cacheMap, Strength.SOFT);
        WEAK_CACHE = new CacheStrategy(cacheMap, Strength.WEAK);
        Strength phantom = Strength.PHANTOM;
        Strength hard = Strength.HARD;
    }

    public CacheStrategy(CacheBacking cacheBacking, Strength strength) {
        this.manager = cacheBacking;
        this.kind = strength;
    }
}
