package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * The values of one key of a multimap, as a live collection: once emptied it is taken out of the
 * multimap, and once filled again it is put back. backing and items name the same collection.
 */
public class WrappedCollection extends AbstractCollection {
    public final MapUtils map;
    public final Object key;
    public Collection backing;
    public Collection items;

    public WrappedCollection(MapUtils map, Object key, Collection values) {
        this.map = map;
        this.key = key;
        this.backing = values;
        this.items = values;
    }

    /** When empty, picks up the collection the multimap holds for the key now, if any. */
    public void refreshIfEmpty() {
        // Only an empty view picks up a new collection; a non-empty one keeps its own.
        if (backing.isEmpty()) {
            Collection current = (Collection) MapUtils.getMap(map).get(key);
            if (current != null) {
                backing = current;
                // items follows backing so that the two keep naming the same collection.
                items = current;
            }
        }
    }

    public void refreshIfNeeded() {
        refreshIfEmpty();
    }

    public void removeIfEmpty() {
        // An emptied key is taken out so the multimap keeps no empty collections.
        if (backing.isEmpty()) {
            MapUtils.getMap(map).remove(key);
        }
    }

    public void addToMap() {
        // Puts this view's collection under the key, replacing whatever the multimap holds there.
        MapUtils.getMap(map).put(key, backing);
    }

    @Override
    public int size() {
        // size and iterator refresh first, so a view emptied and refilled elsewhere sees the new
        // values.
        refreshIfEmpty();
        return backing.size();
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        return new CheckedIterator(this);
    }
}
