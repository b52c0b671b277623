package app.core;

import java.util.function.Function;

/** Makes the cache entry of a type key. */
public class TypeEntryFactory {
    /**
     * Each call makes a new CachedType from the key; nothing is reused here.
     */
    public static final Function<TypeKey, CachedType> FACTORY = CachedType::new;
}
