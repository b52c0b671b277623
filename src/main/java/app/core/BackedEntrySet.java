/*
 * Abstract entry-set view over a map that subclasses supply through backingMap. Size, emptiness
 * and clearing act directly on that map. Membership checks an entry's value against the map's
 * value for that key. Single removals and the retainAll fallback go through the map's key set, so
 * changes made here show in the map. The bulk operations first try the base implementation and
 * switch to key-based work when it throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public abstract class BackedEntrySet extends SetBase {
    public abstract Map backingMap();

    @Override
    public final boolean retainAll(final Collection collection) {
        try {
            Objects.requireNonNull(collection);

            return super.retainAll(collection);
        } catch (final UnsupportedOperationException ex) {
            // Only entries that contains accepts give up their keys. A given entry whose key is
            // mapped but whose value differs adds no key, so keySet().retainAll drops that mapping
            // too.
            final HashSet keySet = new HashSet(Utils.hashCapacity(collection.size()));

            for (final Object next : collection) {
                if (this.contains(next)) {
                    keySet.add(((Map.Entry) next).getKey());
                }
            }

            return this.backingMap().keySet().retainAll(keySet);
        }
    }

    public BackedEntrySet() {
        super(0, null);
    }

    @Override
    public final void clear() {
        this.backingMap().clear();
    }

    @Override
    public boolean contains(final Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }

        final Map.Entry entry = (Map.Entry) o;
        final Object key = entry.getKey();
        // The containsKey test applies only when the looked-up value is null. It tells a key
        // mapped to null apart from an absent key.
        final Object value = Utils.safeGet(this.backingMap(), key);

        return Utils.equal(value, entry.getValue()) && (value != null || this.backingMap().containsKey(key))
            ;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap().isEmpty();
    }

    @Override
    public boolean remove(final Object o) {
        if (this.contains(o)) {
            final Map.Entry entry = (Map.Entry) o;

            // Reached only after contains has matched both key and value, so an entry with a stale
            // value leaves the mapping in place.
            return this.backingMap().keySet().remove(entry.getKey());
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        try {
            // The null check sits inside the try but throws NullPointerException, which is not
            // caught. A null collection fails before either path runs.
            Objects.requireNonNull(collection);

            return Utils.removeAllImpl(this, collection);
        } catch (final UnsupportedOperationException ex) {
            return Utils.removeAllFrom(this, collection.iterator());
        }
    }

    @Override
    public final int size() {
        return this.backingMap().size();
    }
}
