package app.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

/**
 * A map that gives its entries only through entryIterator; its entry set, spliterator and
 * forEachEntry are built on that iterator.
 */
public abstract class EntryMap<K, V> extends AbstractMap<K, V> {
    /**
     * Must agree with what entryIterator yields, since entrySpliterator reports this as the exact
     * count.
     */
    @Override
    public abstract int size();

    /**
     * Each call must start a fresh iterator; forEachEntry, clear and entrySpliterator each take a
     * new one.
     */
    public abstract Iterator<Map.Entry<K, V>> entryIterator();

    public Spliterator<Map.Entry<K, V>> entrySpliterator() {
        // SIZED promises exactly size() entries and DISTINCT that none repeats; an iterator that
        // disagrees gives streams wrong results.
        return Spliterators.spliterator(entryIterator(), size(), Spliterator.SIZED | Spliterator.DISTINCT);
    }

    public void forEachEntry(Consumer<? super Map.Entry<K, V>> action) {
        entryIterator().forEachRemaining(action);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new MapView4(this, 0);
    }

    @Override
    public void clear() {
        // Removes through the iterator, so clear throws unless its remove is supported.
        Iterator<Map.Entry<K, V>> it = entryIterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    /** An iterator's remove is only allowed once after each next. */
    public static void checkState(boolean canRemove) {
        if (!canRemove) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
    }
}
