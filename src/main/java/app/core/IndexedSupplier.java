package app.core;

/**
 * Supplies the value at an index.
 */
public interface IndexedSupplier {
    /**
     * Gives the value at index; the implementation sets which indexes are valid.
     */
    Object valueAt(int index);
}
