/*
 * Flattens a GroupedMap, whose map values are ValueCollections, into a single stream. currentKey
 * and innerIterator hold the position inside the current key's collection. innerIterator starts as
 * IteratorConstants.EMPTY, so the first nextElement moves on to the first map entry.
 */
package app.core;

import java.util.Map;

// Walks every value of every key, pairing each value with its key
public final class EntryIterator3 extends ReadOnlyIterator {

    public final ReadOnlyIterator outerIterator;
    public Object currentKey;
    public ReadOnlyIterator innerIterator;

    public EntryIterator3(GroupedMap m) {
        outerIterator = m.map.entrySet().readOnlyIterator();
        currentKey = null;
        innerIterator = IteratorConstants.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return innerIterator.hasNext() || outerIterator.hasNext();
    }

    @Override
    public final Object nextElement() {
        // When the current collection is used up, the next entry's key and collection replace
        // both. For a: [1, 2], b: [3] the calls give (a, 1), (a, 2), (b, 3).
        if (!innerIterator.hasNext()) {
            Map.Entry e = (Map.Entry) outerIterator.next();
            currentKey = e.getKey();
            innerIterator = ((ValueCollection) e.getValue()).readOnlyIterator();
        }
        return new LinkedBase(currentKey, innerIterator.next());
    }
}
