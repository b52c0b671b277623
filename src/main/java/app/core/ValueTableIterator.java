package app.core;

import java.util.Iterator;

/** Iterates over the values of a ValueTable; remove drops the last one from the table. */
public class ValueTableIterator implements IndexedIterator {
    public final ValueTable table;
    private final Iterator values;

    public ValueTableIterator(ValueTable table) {
        this.table = table;
        // The iterator runs over the table's live values; changing the table another way while
        // iterating makes the next call throw.
        this.values = table.entries.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }

    @Override
    public void remove() {
        values.remove();
        // Refreshed after each removal so count keeps matching the entries.
        table.count = table.entries.size();
    }
}
