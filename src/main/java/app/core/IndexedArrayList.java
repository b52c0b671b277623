package app.core;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A mutable list kept in an array: elements holds the items in its first size slots and grows
 * when full.
 */
public class IndexedArrayList extends AbstractList {
    public Object[] elements;
    public int size;

    public IndexedArrayList() {
        this(10);
    }

    public IndexedArrayList(int capacity) {
        // At least one slot, so doubling on growth never stays at zero.
        this.elements = new Object[Math.max(capacity, 1)];
    }

    @Override
    public Object get(int index) {
        checkIndex(index, size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        // An index equal to size is allowed and appends.
        checkIndex(index, size + 1);
        if (size == elements.length) {
            // Doubles the capacity, 10 to 20 to 40, so appends cost amortized constant time.
            elements = Arrays.copyOf(elements, elements.length * 2);
        }
        // Shifts the tail right one slot to open index; nothing moves on an append.
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkIndex(index, size);
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        // Clears the freed last slot so the array stops holding the removed object.
        elements[--size] = null;
        modCount++;
        return old;
    }

    @Override
    public Object set(int index, Object element) {
        // Leaves modCount alone, since the size does not change.
        checkIndex(index, size);
        Object old = elements[index];
        elements[index] = element;
        return old;
    }

    private static void checkIndex(int index, int limit) {
        if (index < 0 || index >= limit) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
    }
}
