package app.core;

import java.util.Arrays;

/** A growable list of longs on an array; only the first size elements are live. */
public class LongArrayList {
    public long[] elements = new long[0];
    public int size;

    public void ensureCapacity(int capacity) {
        if (capacity > elements.length) {
            // Grows to the asked capacity or by half, whichever is more, and never below 10:
            // length 0 becomes 10, 10 becomes 15, 20 becomes 30.
            elements = Arrays.copyOf(elements, Math.max(capacity, Math.max(10, elements.length + (elements.length >> 1))));
        }
    }

    public void add(int index, long value) {
        if (index < 0 || index > size) throw new IndexOutOfBoundsException(index + " not in 0.." + size);
        ensureCapacity(size + 1);
        // Moves the elements from index up to size - 1 up one place to free the slot; nothing
        // moves when index equals size.
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = value;
        size++;
    }

    public boolean add(long value) {
        add(size, value);
        return true;
    }

    public long getLong(int index) {
        // Only the upper bound is checked here; a negative index fails on the array access
        // instead.
        if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
        return elements[index];
    }

    public long set(int index, long value) {
        if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
        long old = elements[index];
        elements[index] = value;
        return old;
    }

    public long removeLong(int index) {
        if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
        long old = elements[index];
        size--;
        // Moves the later elements down over the gap; the old last slot, now past size, keeps its
        // value but is no longer live.
        System.arraycopy(elements, index + 1, elements, index, size - index);
        return old;
    }

    public int size() {
        return size;
    }

    public LongArrayListIterator listIterator(int index) {
        return new LongArrayListIterator(this, index);
    }
}
