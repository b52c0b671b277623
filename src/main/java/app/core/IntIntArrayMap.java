package app.core;

/** A small map from int keys to int values, kept in two parallel arrays; the first size slots are in use. */
public class IntIntArrayMap {
    public int[] keys;
    public int[] values;
    public int size;

    public IntIntArrayMap() {
        this(new int[0], new int[0], 0);
    }

    /**
     * Keeps the arrays as given, not copies; each must be at least size long.
     */
    public IntIntArrayMap(int[] keys, int[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }
}
