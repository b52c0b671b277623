package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the keys (offset 0) or values (offset 1) of an indexed map by position; remove
 * takes the current entry out of the map.
 */
public class IndexedMapIterator<T> implements Iterator<T> {
    private final IndexedMap table;
    private final int offset;
    private int size;
    private int index;
    private boolean canRemove;

    public IndexedMapIterator(IndexedMap table, int offset) {
        this.table = table;
        this.offset = offset;
        // The size is cached. Remove keeps it in step, but other changes to the table go unseen.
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
        T result = (T) table.valueAt(index, offset);
        index++;
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Steps back onto the entry just returned, so removeAt drops it and the cached size
        // shrinks along with the table.
        index--;
        size--;
        canRemove = false;
        table.removeAt(index);
    }
}
