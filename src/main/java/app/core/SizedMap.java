package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** An insertion-ordered map that drops its eldest entry once it holds more than its capacity. */
public class SizedMap extends LinkedHashMap {
    public final int capacity;

    public SizedMap(int capacity) {
        // The capacity is only the initial table size here; the bound is kept by
        // removeEldestEntry.
        super(capacity, 0.75f);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insert: with capacity 3 a fourth insert drops the oldest entry,
        // keeping the three newest.
        return size() > capacity;
    }
}
