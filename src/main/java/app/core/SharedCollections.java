package app.core;

import java.util.AbstractList;
import java.util.AbstractCollection;

public class SharedCollections {
    /** The one empty collection; holders compare against it by identity. */
    public static final AbstractCollection EMPTY = new AbstractList() {
        @Override
        public Object get(int index) {
            // The size is zero, so every index is out of range.
            throw new IndexOutOfBoundsException("Index: " + index);
        }

        @Override
        public int size() {
            return 0;
        }
    };
}
