package app.core;

import java.util.Map;

/**
 * Persistent map from the int keys of [minKey, maxKey] to values; put returns the array that
 * holds the change, which may be of another kind.
 */
public abstract class SparseArrayBase<T> implements IndexedValues<T> {
    public final int minKey;
    public final int maxKey;

    public SparseArrayBase(int minKey, int maxKey) {
        this.minKey = minKey;
        this.maxKey = maxKey;
    }

    /**
     * Callers must keep the returned array; this one may not hold the change.
     */
    public abstract SparseArrayBase<T> put(int key, T value);

    public abstract T get(int index);

    public abstract boolean isEmpty();

    public abstract Map<Integer, T> asMap();
}
