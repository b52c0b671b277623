package app.core;

/**
 * Sorted map view kept in arrays: keys[firstIndex..lastIndex] hold the keys in order and size
 * counts them. The entry view is made on first use.
 */
public abstract class SortedArrayStore extends AbstractSortedMapView {
    /**
     * When the store is not empty, size is lastIndex - firstIndex + 1: with firstIndex 3 and
     * lastIndex 5 it is 3.
     */
    public Object[] keys;
    public int firstIndex;
    public int lastIndex;
    public int size;
    public ArrayStoreEntrySet entryView;
}
