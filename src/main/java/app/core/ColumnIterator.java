package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates one column (0 keys, 1 values) of an indexed map; remove writes through to the map. */
public class ColumnIterator<T> implements Iterator<T> {
    public final AbstractIndexedMap table;
    public final int column;
    public int size;
    public int index;
    public boolean canRemove;

    public ColumnIterator(AbstractIndexedMap table, int column) {
        this.table = table;
        this.column = column;
        // The size is taken once, so entries added to the table during iteration are not visited.
        this.size = table.size();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = table.valueAt(index, column);
        index++;
        // remove is allowed once after each next, and a second call throws.
        canRemove = true;
        return (T) value;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // The removed slot is filled by the entries after it, so the next one is at the same index.
        index--;
        size--;
        canRemove = false;
        // index is lowered before removeAt, so it names the slot just returned.
        table.removeAt(index);
    }
}
