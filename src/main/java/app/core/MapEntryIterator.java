/*
 * Iterates the values of a MapEntryStore's backing data. It remembers the last returned entry so
 * that remove can delete it through the store by key.
 */
package app.core;

import java.util.Iterator;

public final class MapEntryIterator
        implements Iterator {

    public final MapEntryStore map;

    public MapEntryIterator(MapEntryStore map) {
        this.map = map;
        this.entryIterator = map.data.values().iterator();
    }

    public final Iterator entryIterator;
    public MapEntry current;

    @Override
    public boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public Object next() {
        current = (MapEntry) entryIterator.next();
        return current.getValue();
    }

    @Override
    public void remove() {
        // remove requires a preceding next and clears current, so a second remove without an
        // intervening next fails the state check.
        EntryMap.checkState(current != null);
        map.remove(current.key);
        current = null;
    }

}
