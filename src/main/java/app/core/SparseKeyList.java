package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values with their int keys in two parallel lists: keys[i] is the key of values.get(i). */
public final class SparseKeyList<T> implements IndexedValues<T> {
    public final int[] keys;
    public final List<T> values;

    public SparseKeyList(int[] keys, List<T> values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public synchronized T get(int idx) {
        // Scans up to values.size(), so keys must be at least that long. When a key repeats, the
        // first match wins.
        for (int i = 0; i < values.size(); i++) {
            if (keys[i] == idx) {
                return values.get(i);
            }
        }
        return null;
    }

    @Override
    public synchronized Map<Integer, T> asMap() {
        Map<Integer, T> map = new LinkedHashMap<>();
        for (int i = 0; i < values.size(); i++) {
            map.put(keys[i], values.get(i));
        }
        // The map is a snapshot in list order that cannot be modified; later list changes do not
        // reach it.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public synchronized boolean isEmpty() {
        return values.isEmpty();
    }
}
