/*
 * Iterates over an array once, front to back, handing out each element and then clearing its slot
 * so the array stops holding elements already returned.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ArrayIterator8 extends ReadOnlyIterator4 {

    public final Object[] items;
    public int position = 0;

    public ArrayIterator8(Object[] items) {
        this.items = items;
    }

    @Override
    public final boolean hasNext() {
        return position < items.length;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        final var items = this.items;
        final var position = this.position;
        final var item = items[position];
        // Nulling the slot consumes it, so the caller's array is changed and cannot be iterated
        // again from the start.
        items[position] = null;
        this.position = position + 1;
        return item;
    }
}
