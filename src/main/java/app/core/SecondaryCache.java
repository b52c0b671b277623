package app.core;

/** The second-level cache of a metaclass cache entry; it keeps entries as the first level does. */
public class SecondaryCache extends PrimaryCache {
    /**
     * Adds nothing to PrimaryCache, so both levels behave alike.
     */
    public SecondaryCache(CacheStrategy strategy, MetaClassCache owner) {
        super(strategy, owner);
    }
}
