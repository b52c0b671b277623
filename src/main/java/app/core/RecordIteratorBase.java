package app.core;

import java.util.NoSuchElementException;

/**
 * Walks the slots of an array table by index; remove takes the slot last returned out of the
 * table, closing the gap.
 */
public abstract class RecordIteratorBase {
    public final ArrayTable table;
    // The slot the next call returns, and the one last returned (-1 after a remove).
    public int next;
    public int last = -1;

    public RecordIteratorBase(ArrayTable table, int start) {
        this.table = table;
        this.next = start;
    }

    public boolean hasNext() {
        // Bounded by the current key count, which shrinks on each remove, so the walk ends at the
        // new end.
        return next < table.keys.length;
    }

    public final int nextIndex() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return last = next++;
    }

    public void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        int size = table.keys.length;
        long[] keys = new long[size - 1];
        Object[] values = new Object[size - 1];
        // Copies around the removed slot: with 5 slots and last 2, slots 0-1 stay and slots 3-4
        // move to 2-3.
        System.arraycopy(table.keys, 0, keys, 0, last);
        System.arraycopy(table.keys, last + 1, keys, last, size - last - 1);
        System.arraycopy(table.values, 0, values, 0, last);
        System.arraycopy(table.values, last + 1, values, last, size - last - 1);
        table.keys = keys;
        table.values = values;
        // The slot after the removed one now sits at last, so the next call returns it rather than
        // skipping it.
        next = last;
        last = -1;
    }
}
