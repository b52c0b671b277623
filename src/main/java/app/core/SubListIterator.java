package app.core;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * List iterator over a sublist view, starting before the given index. Changes go through the view,
 * so they reach its backing list.
 */
public class SubListIterator extends ListIteratorBase implements IndexedIterator, Cursor5 {
    public final List list;
    public int cursor;
    /** Index of the element last returned, or -1 when there is none to set or remove. */
    public int last = -1;

    /**
     * index must be within 0..list.size(); the first next() returns list.get(index).
     */
    public SubListIterator(List list, int index) {
        this.list = list;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // last records which element a later set or remove acts on.
        last = cursor++;
        return list.get(last);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // After previous(), last equals the new cursor.
        last = --cursor;
        return list.get(last);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void add(Object value) {
        // The new element goes before the cursor, so next() still returns what it would have; set
        // and remove are barred until the next move.
        list.add(cursor++, value);
        last = -1;
    }

    @Override
    public void set(Object value) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, value);
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        // Only a removal after next() sits before the cursor and shifts it back, e.g. cursor 3 and
        // last 2 give cursor 2.
        if (last < cursor) {
            cursor--;
        }
        last = -1;
    }
}
