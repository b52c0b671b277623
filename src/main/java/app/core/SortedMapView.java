package app.core;

/** A sorted array map view whose entries carry int values, kept parallel to the keys. */
public abstract class SortedMapView extends SortedArrayStore {
    /** values[i] is the value of the key in keys[i]. */
    public int[] values = new int[0];

    /** Sets the value of the entry at index, a position in keys. */
    public void set(int index, int value) {
        // values grows to cover both index and every key and never shrinks. With 8 keys, index 2
        // and no values yet, it becomes 8 long. A negative index throws.
        int needed = Math.max(index + 1, keys == null ? 0 : keys.length);
        if (values.length < needed) {
            values = java.util.Arrays.copyOf(values, needed);
        }
        values[index] = value;
    }
}
