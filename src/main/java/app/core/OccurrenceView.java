package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The keys of a multimap as a collection of occurrences: each key counts once for every value it
 * holds. Occurrences can be removed through the view but not added.
 */
public class OccurrenceView extends AbstractCollection implements OccurrenceCollection {
    public final MapUtils multimap;

    public OccurrenceView(MapUtils multimap) {
        this.multimap = multimap;
    }

    @Override
    public Set uniqueElements() {
        return multimap.map2.keySet();
    }

    /** One occurrence per key, with the number of values the key holds now. */
    @Override
    public Set entrySet() {
        // A snapshot kept in the map's key order; counts do not follow later changes.
        Set result = new LinkedHashSet();
        for (Object o : multimap.map2.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            result.add(new Occurrence(entry.getKey(), ((Collection) entry.getValue()).size(), null));
        }
        return Collections.unmodifiableSet(result);
    }

    @Override
    public int countOf(Object value) {
        Collection values;
        try {
            // A key of the wrong type, or a null key the map rejects, counts as zero.
            values = (Collection) multimap.map2.get(value);
        } catch (ClassCastException | NullPointerException e) {
            return 0;
        }
        return values == null ? 0 : values.size();
    }

    @Override
    public int addOccurrences(Object value, int delta) {
        throw new UnsupportedOperationException();
    }

    /** Removes the key with all its values; gives how many occurrences it had. */
    @Override
    public int removeOccurrences(Object value) {
        // Counted before removing, since the count is gone afterwards; zero leaves the map
        // untouched.
        int count = countOf(value);
        if (count > 0) {
            MapUtils.removeValues(multimap, value);
        }
        return count;
    }

    @Override
    public boolean setOccurrences(int count, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setCount(int count, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object o) {
        return multimap.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        // Removes one occurrence only: the first value the key's collection yields.
        Collection values = (Collection) multimap.map2.get(o);
        if (values == null || values.isEmpty()) {
            return false;
        }
        Iterator it = values.iterator();
        it.next();
        it.remove();
        // Keeps the multimap's size in step with the one value removed.
        MapUtils.decrementSize(multimap);
        // A key left with no values is dropped, so it stops being a unique element.
        if (values.isEmpty()) {
            multimap.map2.remove(o);
        }
        return true;
    }

    @Override
    public int size() {
        return multimap.size();
    }

    @Override
    public void clear() {
        multimap.clear();
    }

    /** Each key as many times as it has values, key after key. */
    @Override
    public Iterator iterator() {
        final Iterator entries = multimap.map2.entrySet().iterator();
        return new Iterator() {
            Object key;
            int left;

            @Override
            public boolean hasNext() {
                // A loop, not an if: keys whose collection is empty give left 0 and are passed
                // over.
                while (left == 0 && entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    key = entry.getKey();
                    left = ((Collection) entry.getValue()).size();
                }
                return left > 0;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                left--;
                return key;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        // Equal when each distinct element has the same count, whatever the order.
        return o == this || o instanceof OccurrenceCollection && entryCounts(this).equals(entryCounts((OccurrenceCollection) o));
    }

    @Override
    public int hashCode() {
        // Built from the same counts as equals, so equal views hash alike.
        return entryCounts(this).hashCode();
    }

    public static Map entryCounts(OccurrenceCollection collection) {
        Map counts = new java.util.HashMap();
        // Example: key a with 2 values and b with 1 give {a=2, b=1}.
        for (Object o : collection.uniqueElements()) {
            counts.put(o, collection.countOf(o));
        }
        return counts;
    }
}
