package app.core;

/**
 * Bounds checks for indexed collections.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Checks that index names an element of a collection of this size, and returns it. */
    public static int checkIndex(int index, int size) {
        // With size 0, every index fails.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Checks that from and to bound a range within a collection of this size. */
    public static void checkRange(int from, int to, int size) {
        // The end may equal size, so an empty range at the end, [size, size), passes.
        if (from < 0 || to < from || to > size) {
            throw new IndexOutOfBoundsException("range [" + from + ", " + to + ") must be within [0, " + size + "]");
        }
    }
}
