package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list view of an array of values, from a start index to the end. */
public class ValueSeq extends AbstractList implements RandomAccess {
    /**
     * Not copied: later writes to the array show through the view.
     */
    public final Object[] items;
    public final int start;

    public ValueSeq(Object[] items, int start) {
        this.items = items;
        this.start = start;
    }

    public static ValueSeq of(Object[] items, int start) {
        return new ValueSeq(items, start);
    }

    @Override
    public Object get(int index) {
        // The index is checked against the view's size; without this, a negative index would read
        // items before start.
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
        }
        return items[start + index];
    }

    @Override
    public int size() {
        // start must lie between 0 and items.length. start == items.length gives an empty view;
        // e.g. 5 items from start 2 give size 3.
        return items.length - start;
    }
}
