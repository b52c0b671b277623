package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Value view of an indexed map: removals take the slot out; adds are not supported. */
public final class MapValues extends AbstractCollection {
    public final AbstractIndexedMap table;

    public MapValues(AbstractIndexedMap table) {
        this.table = table;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int next;
            int last = -1;

            @Override
            public boolean hasNext() {
                // The size is read each time, so removals made through the table are seen.
                return next < table.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                last = next++;
                return table.valueAt(last, 1);
            }

            @Override
            public void remove() {
                if (last == -1) {
                    throw new IllegalStateException();
                }
                table.removeAt(last);
                // Stays at the removed index: after removeAt the following value is read from
                // there.
                next = last;
                // -1 so that a second remove without a next in between throws.
                last = -1;
            }
        };
    }

    @Override
    public int size() {
        return table.size();
    }

    @Override
    public void clear() {
        table.clear();
    }

    @Override
    public boolean contains(Object o) {
        // Found by value, so a value held in several slots still counts once.
        return table.lastIndexOf(o) >= 0;
    }
}
