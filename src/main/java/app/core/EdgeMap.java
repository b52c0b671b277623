package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable edges of a DFA state keyed by symbol in [minIndex, maxIndex]. put returns a new map,
 * so the empty maps can be shared by every state; a symbol out of range is ignored.
 */
public class EdgeMap<T> {
    public final int minIndex;
    public final int maxIndex;
    public final Map<Integer, T> edges;

    public EdgeMap(int minIndex, int maxIndex) {
        this(minIndex, maxIndex, new HashMap<>());
    }

    public EdgeMap(int minIndex, int maxIndex, Map<Integer, T> edges) {
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.edges = edges;
    }

    public T get(int key) {
        return edges.get(key);
    }

    public EdgeMap<T> put(int key, T value) {
        // An out-of-range symbol returns this very map, so callers must always use the returned
        // map.
        if (key < minIndex || key > maxIndex) {
            return this;
        }
        // Copies the whole map for each put, leaving this map and every state that shares it
        // unchanged.
        Map<Integer, T> copy = new HashMap<>(edges);
        copy.put(key, value);
        return new EdgeMap<>(minIndex, maxIndex, copy);
    }

    public boolean isEmpty() {
        return edges.isEmpty();
    }
}
