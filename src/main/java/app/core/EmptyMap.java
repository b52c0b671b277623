package app.core;

import java.util.Map;

/** The shared empty immutable map, and immutable maps made from entry arrays. */
public class EmptyMap {
    /**
     * Size 0 over an empty array of entries.
     */
    public static final MapBase empty = ImmutableMap.create(0, new Map.Entry[0]);
    public static final MapBase EMPTY = empty;

    /** The map of the first size entries of the array. */
    public static MapBase fromEntries(int size, Map.Entry[] entries) {
        // Only the first size entries count. For example, size 2 over a five-entry array gives a
        // map of two keys.
        return ImmutableMap.create(size, entries);
    }
}
