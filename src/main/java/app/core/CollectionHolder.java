package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the set collectors add their elements to.
 */
public class CollectionHolder {
    /**
     * As a HashSet, it merges duplicates and has no defined iteration order.
     */
    public final Set items = new HashSet();
}
