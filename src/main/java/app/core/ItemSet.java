package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;

/** A set of program items, kept in the order they were added. */
public class ItemSet extends LinkedHashSet {
    public ItemSet() {
    }

    public static ItemSet of(Object... items) {
        ItemSet set = new ItemSet();
        // A repeated argument is kept once, at its first position.
        Collections.addAll(set, items);
        return set;
    }
}
