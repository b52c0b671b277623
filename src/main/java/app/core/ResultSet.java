package app.core;

import java.util.Map;

/** Groups of values under their keys, with the total number of values. */
public class ResultSet {
    public final int size;
    public final Map map;

    public ResultSet() {
        // No values yet: size 0 with an empty map.
        this(0, SortedResult.empty());
    }

    public ResultSet(int size, Map map) {
        this.size = size;
        this.map = map;
    }
}
