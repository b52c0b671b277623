package app.core;

import java.util.NoSuchElementException;

/**
 * Holds only the shared EMPTY; it has no state, so one instance serves every caller.
 */
public final class IteratorConstants {
    /** An iterator with no elements. */
    public static final ReadOnlyIterator EMPTY = new ReadOnlyIterator() {
        public boolean hasNext() {
            return false;
        }

        // Always fails, in line with hasNext always being false.
        public Object nextElement() {
            throw new NoSuchElementException();
        }
    };
}
