package app.core;

import java.util.HashMap;
import java.util.Map;

/** Entries by key, combined through a merge function when a key repeats. */
public class MergeTarget {
    /**
     * A raw map that allows any keys and values and keeps no order.
     */
    public final Map entries = new HashMap();
}
