package app.core;

/** Makes the cache entry of a class when a per-class store first asks for it. */
public class CacheEntryCreator {
    public MetaClassCache computeValue(Class<?> type) {
        return new MetaClassCache(type);
    }
}
