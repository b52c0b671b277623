package app.core;

import java.util.List;

/**
 * The values of one key of a list multimap, as a live list.
 */
public class WrappedList extends WrappedCollection {
    public final MapUtils multimap;

    public WrappedList(MapUtils multimap, Object key, List values) {
        super(multimap, key, values);
        // Kept here as well as passed to the superclass.
        this.multimap = multimap;
    }
}
