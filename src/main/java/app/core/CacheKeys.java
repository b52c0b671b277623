package app.core;

public class CacheKeys {
    /** The key of the table that lookups use when no other key is given. */
    public static final CacheKey DEFAULT = new CacheKey();
}
