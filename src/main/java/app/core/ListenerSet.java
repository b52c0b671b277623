package app.core;

import java.util.LinkedHashSet;

/** The listeners registered for one entry map, in the order they were added. */
public class ListenerSet extends LinkedHashSet {
    /**
     * Adding a listener that is already present is ignored, and the listener keeps its first place
     * in the order.
     */
    public ListenerSet(int initialCapacity) {
        super(initialCapacity);
    }
}
