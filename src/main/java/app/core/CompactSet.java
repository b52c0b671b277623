package app.core;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/** A small set kept in one array in insertion order; table holds the elements and their count. */
public class CompactSet<E> extends AbstractSet<E> {
    /** The elements, first table.size slots used. */
    public static final class Table {
        /**
         * Starts with room for 4 elements; add doubles the capacity when full, giving 8, 16 and so
         * on.
         */
        public Object[] elements = new Object[4];
        public int size;

        public int indexOf(Object o) {
            for (int i = 0; i < size; i++) {
                // Objects.equals lets null be stored and found like any other element.
                if (Objects.equals(elements[i], o)) {
                    return i;
                }
            }
            return -1;
        }
    }

    public final Table table = new Table();

    @Override
    public boolean add(E e) {
        // A duplicate is refused after a linear scan, so add costs O(n).
        if (table.indexOf(e) >= 0) {
            return false;
        }
        if (table.size == table.elements.length) {
            // Grows only when full: the fifth add makes room for 8.
            table.elements = Arrays.copyOf(table.elements, table.size * 2);
        }
        table.elements[table.size++] = e;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return table.indexOf(o) >= 0;
    }

    @Override
    public boolean remove(Object o) {
        int index = table.indexOf(o);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /**
     * Both remove and the iterator go through here, so a subclass can keep its parallel data in
     * step.
     */
    public void removeAt(int index) {
        // Shifts later elements one slot left to keep insertion order: removing index 1 of [a, b,
        // c] gives [a, c].
        System.arraycopy(table.elements, index + 1, table.elements, index, table.size - index - 1);
        // Clears the freed last slot so that it no longer holds a reference.
        table.elements[--table.size] = null;
    }

    @Override
    public int size() {
        return table.size;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            int next;
            int last = -1;

            @Override
            public boolean hasNext() {
                return next < table.size;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                if (next >= table.size) {
                    throw new NoSuchElementException();
                }
                last = next++;
                return (E) table.elements[last];
            }

            @Override
            public void remove() {
                // remove is allowed once per call to next; a second call throws.
                if (last < 0) {
                    throw new IllegalStateException();
                }
                removeAt(last);
                // The following element has moved into the removed slot, so the cursor steps back
                // onto it.
                next = last;
                last = -1;
            }
        };
    }
}
