/*
 * Presents the keys of a map whose values are collections as a set, and keeps the owning MapUtils
 * total in step when keys are removed. Equality, hashing, containsAll and spliterator go straight
 * to the map's own key set. Iteration wraps the entry iterator in an EntryIterator2, and clear
 * removes every key through that iterator.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;

public final class KeySetView5 extends FrozenMapView {

    public final MapUtils owner;

    @Override
    public final void clear() {

        final Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }

    }

    @Override
    public final boolean containsAll(Collection collection) {
        final Map map = this.map;
        final Set set = map.keySet();
        return set.containsAll( collection );
    }

    @Override
    public final boolean equals(Object obj) {
        final Map map = this.map;
        final Set set = map.keySet();
        return this == obj || set.equals(obj);
    }

    @Override
    public final int hashCode() {
        final Map map = this.map;
        final Set set = map.keySet();
        return set.hashCode();
    }

    @Override
    public final Iterator iterator() {
        final Map map = this.map;
        final Iterator vector = map
                .entrySet().iterator();
        return new EntryIterator2( this, vector );
    }

    @Override
    public final boolean remove(Object obj) {
        final Map map = this.map;
        // Removing a key also empties its collection and subtracts the element count from the
        // owner; a key holding three values lowers the owner's total by three.
        final Collection size = (Collection) map.remove(obj);
        final int count = ( size != null )?size
                .size() : 0;
        if (size != null) {
            size.clear();
            MapUtils.subtractSize(owner, count);
        }

        boolean removed = true ;
        // The result reports whether any values went away, so it is false for an absent key and
        // also for a key mapped to an empty collection, even though that key is removed.
        if (count <= 0) {
            removed = false;
        }

        return removed;
    }

    @Override
    public final Spliterator spliterator() {
        final Map map = this.map;
        final Spliterator spliterator = map.keySet().spliterator();

        return spliterator;
    }

    public KeySetView5(MapUtils mapUtils, Map map) {
        super(map);
        this.owner = mapUtils;
    }
}
