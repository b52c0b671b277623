package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Values kept by type key: each key maps to the set of values added under it, in order. */
public class AccessValuesMap {
    public final Map<AccessKind, Set> values = new LinkedHashMap<>();

    public boolean hasKey(AccessKind key) {
        return values.containsKey(key);
    }

    /** The values under the key; empty when the key has none. */
    public Collection valuesFor(AccessKind key) {
        Set found = values.get(key);
        // Returns a read-only view over the live set, so later puts under key show through it.
        return found == null ? Collections.emptySet() : Collections.unmodifiableSet(found);
    }

    public void put(AccessKind key, Object value) {
        // A value already under the key changes nothing. Values keep the order they were first
        // added in.
        values.computeIfAbsent(key, k -> new LinkedHashSet()).add(value);
    }
}
