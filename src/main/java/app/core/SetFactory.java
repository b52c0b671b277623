package app.core;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Set helpers: those of {@link CollectionUtils}, plus a hash set and a concurrent set. */
public class SetFactory extends CollectionUtils {
    public static Set create() {
        return new HashSet();
    }

    public static Set newConcurrentSet() {
        // Backed by ConcurrentHashMap, so it rejects null elements, unlike the hash set from
        // create.
        return ConcurrentHashMap.newKeySet();
    }
}
