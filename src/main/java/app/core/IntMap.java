package app.core;

import java.util.HashMap;

/** A map keyed by int, boxed; groups of descriptors by their count. */
public class IntMap extends HashMap<Integer, Object> {
    /**
     * capacity is only HashMap's starting capacity; the map grows past it as needed.
     */
    public IntMap(int capacity) {
        super(capacity);
    }
}
