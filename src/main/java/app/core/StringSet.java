package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of strings kept in insertion order.
 */
public class StringSet {
    /**
     * Duplicates are dropped, and the first insertion fixes an item's position.
     */
    public final Set<String> items = new LinkedHashSet<>();
}
