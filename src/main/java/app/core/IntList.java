package app.core;

import java.util.Arrays;
import java.util.NoSuchElementException;

/** A growable list of ints. */
public class IntList {
    public int[] values = new int[4];
    public int size;

    public void add(int value) {
        // Capacity doubles, 4 to 8 to 16, so adding stays cheap on average.
        if (size == values.length) values = Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }

    public int get(int index) {
        // A negative index passes this check and fails on the array access.
        if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
        return values[index];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Walks the ints in order, without boxing when read through nextInt. */
    public IntCursor intIterator() {
        return new IntCursor() {
            int next;

            @Override
            public boolean hasNext() {
                // Reads size each time, so ints added during the walk are still visited.
                return next < size;
            }

            @Override
            public int nextInt() {
                if (next >= size) throw new NoSuchElementException();
                return values[next++];
            }

            @Override
            public Integer next() {
                return nextInt();
            }
        };
    }
}
