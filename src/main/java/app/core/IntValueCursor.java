package app.core;

import java.util.Map;

/** The values of an int hash map, in the order its entry cursor walks them; remove removes the entry. */
public final class IntValueCursor implements IndexedIterator {
    public final TableEntryCursor entries;

    public IntValueCursor(IntHashMap map) {
        this.entries = new TableEntryCursor(map);
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        // Casts each entry to Map.Entry and returns only its value; the key is dropped.
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
