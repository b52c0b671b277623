package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The (key, value) entries of a multimap, key by key; remove() takes the last value out of its key's
 * collection, and the key out of the map once its collection is empty.
 */
public final class MapEntryIterator2 implements Iterator {
    public final MapUtils multimap;
    public final Iterator keyIterator;
    public Object key;
    public Collection values;
    public Iterator valueIterator;

    public MapEntryIterator2(MapUtils multimap) {
        this.multimap = multimap;
        // Walks the entries of map2, one key with its collection at a time.
        this.keyIterator = multimap.map2.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        // Relies on no key holding an empty collection; remove keeps this by dropping a key whose
        // collection empties.
        return keyIterator.hasNext() || (valueIterator != null && valueIterator.hasNext());
    }

    @Override
    public Object next() {
        // Moves to the next key once the current collection's values run out.
        while (valueIterator == null || !valueIterator.hasNext()) {
            if (!keyIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Map.Entry entry = (Map.Entry) keyIterator.next();
            key = entry.getKey();
            values = (Collection) entry.getValue();
            valueIterator = values.iterator();
        }
        // The entries are immutable snapshots, and setValue on them throws.
        return new AbstractMap.SimpleImmutableEntry(key, valueIterator.next());
    }

    @Override
    public void remove() {
        // Throws before the first next; a second remove goes to the value iterator, which throws.
        if (valueIterator == null) {
            throw new IllegalStateException();
        }
        valueIterator.remove();
        // Drops the key as soon as its collection empties, so no key keeps an empty collection.
        if (values.isEmpty()) {
            keyIterator.remove();
        }
        // Keeps the multimap's total size in step with the value just removed.
        MapUtils.decrementSize(multimap);
    }
}
