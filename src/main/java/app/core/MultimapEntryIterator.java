/*
 * Flattens a map of keys to value collections into one key-value pair per value, walking each
 * key's collection before moving to the next entry. remove deletes the last value returned, drops
 * the key once its collection is empty and lowers the owner's size count.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapEntryIterator implements Iterator {

    public final MapUtils owner;
    public final Iterator entries;
    public Object currentKey;
    public Collection currentValues;
    public Iterator valueIterator;

    public MultimapEntryIterator(MapUtils owner) {
        this.owner = owner;
        entries = MapUtils.getMap(owner).entrySet().iterator();
        currentKey = null;
        currentValues = null;
        // Starting with an empty iterator makes the first call to next pull the first map entry.
        valueIterator = EmptyIterator.INSTANCE;
    }

    public final boolean hasNext() {
        return entries.hasNext() || valueIterator.hasNext();
    }

    public final Object next() {
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            currentKey = entry.getKey();
            valueIterator = (currentValues = (Collection) entry.getValue()).iterator();
        }

        return new LinkedBase(currentKey, valueIterator.next());
    }

    public final void remove() {
        valueIterator.remove();
        if (currentValues.isEmpty()) entries.remove();
        MapUtils.decrementSize(owner);
    }
}
