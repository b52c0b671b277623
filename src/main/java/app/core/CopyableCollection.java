package app.core;

/** A collection that copies its elements into an array. */
public interface CopyableCollection {
    /**
     * Fills target starting at offset, so target needs room for every element past offset.
     */
    int copyInto(int offset, Object[] target);
}
