package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The key set of a multimap. Removing a key, directly or through the iterator, removes all its
 * values and keeps the multimap's value count right.
 */
public class KeySetView extends AbstractSet {
    public final MapUtils owner;
    public final Map map;

    public KeySetView(MapUtils owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        // An absent key answers false and leaves the owner's count untouched.
        if (!this.map.containsKey(key)) {
            return false;
        }
        // Removal goes through the owner so that its value count drops by this key's values.
        MapUtils.removeValues(this.owner, key);
        return true;
    }

    @Override
    public Iterator iterator() {
        Iterator<Map.Entry> entries = this.map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                this.current = entries.next();
                return this.current.getKey();
            }

            @Override
            public void remove() {
                if (this.current == null) throw new IllegalStateException();
                // The values are taken before the entry is removed, and counted before they are
                // cleared. Clearing first would subtract zero from the owner's count.
                Collection values = (Collection) this.current.getValue();
                entries.remove();
                MapUtils.subtractSize(KeySetView.this.owner, values.size());
                values.clear();
                // Cleared so that a second remove without a next throws IllegalStateException.
                this.current = null;
            }
        };
    }
}
