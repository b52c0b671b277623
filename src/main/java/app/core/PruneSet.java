package app.core;

import java.util.HashSet;
import java.util.Set;

/** The items a prune removed. */
public class PruneSet {
    /**
     * A HashSet: an equal item added twice is kept once, in no set order.
     */
    public final Set<Object> removed = new HashSet<>();
}
