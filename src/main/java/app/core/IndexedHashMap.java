package app.core;

/** An array map whose key set view reads its size from the size field. */
public class IndexedHashMap extends ArrayHolder {
    /** The number of entries; kept equal to count. */
    public int size;

    public void removeKey(Object key) {
        remove(key);
        // Copies count after the removal, so size stays right whether or not key was present.
        size = count;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
