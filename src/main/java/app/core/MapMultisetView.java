/*
 * Multiset view over a map from keys to value collections, where an element's count is the size of
 * its collection. Size, iteration, forEach and spliterator come from the map's entries. Writes go
 * straight to the map: clear empties it and remove trims an element's collection.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class MapMultisetView extends MultisetBase {

    public final BackingMap map;

    public MapMultisetView(BackingMap backingMap) {
        this.map = backingMap;
    }

    @Override
    public final int distinctElements() {
        return this.map.asMap().size();
    }

    @Override
    public final Iterator elementIterator() {
        // Iteration goes through iterator and entryIterator instead, so this path is not expected
        // to be reached.
        throw new AssertionError("should never be called");
    }

    @Override
    public final Set elementSet() {
        return this.map.keySet();
    }

    @Override
    public final Iterator entryIterator() {
        // Walks the per-key collections of asMap, one entry per distinct key.
        return new MapKeyCountIterator(this.map.asMap().entrySet().iterator());
    }

    @Override
    public final void forEach(Consumer consumer) {
        Objects.requireNonNull(consumer);
        // Walks every map entry rather than each distinct key.
        this.map.entries().forEach(new ConsumerAdapter(consumer, 0));
    }

    @Override
    public final Iterator iterator() {
        Iterator result = this.map.entries().iterator();
        return new MapKeyIterator(result);
    }

    @Override
    public final Spliterator spliterator() {
        return CollectionUtils.mapSpliterator(this.map.entries().spliterator(), ProtoFunction.ENTRY_KEY);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int count(Object element) {
        // A missing key counts 0; otherwise the count is the size of that key's collection.
        Collection result = (Collection) CollectionUtils.safeGet(this.map.asMap(), element);
        if (result == null) {
            return 0;
        }
        return result.size();
    }

    @Override
    public final int remove(int i, Object element) {
        int current;
        // Negative counts are rejected, and 0 removes nothing and just reports the current count.
        ArrayIterators.checkNonnegative(i, "occurrences");
        if (i == 0) {
            return count(element);
        }
        Collection result = (Collection) CollectionUtils.safeGet(this.map.asMap(), element);
        if (result == null) {
            return 0;
        }
        int size = result.size();
        // Removing at least as many as are present clears the collection at once; otherwise the
        // first i values in iteration order go one by one, so size 5 with i=2 leaves three.
        if (i >= size) {
            result.clear();
        } else {
            Iterator elem = result.iterator();
            int removed = 0;
            while (true) {
                current = removed;
                if (current >= i) {
                    break;
                }
                elem.next();
                elem.remove();
                removed = current + 1;
            }
        }
        // Returns the count before removal, not the number removed.
        return size;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
