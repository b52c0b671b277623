package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns the entries of a multimap's map view (key to its collection of values) into multiset
 * entries: the key, counted as often as it has values. The count is read when asked, so it follows
 * later changes of the collection.
 */
public final class MapKeyCountIterator extends TransformingIterator {
    public MapKeyCountIterator(Iterator source) {
        super(source);
    }

    @Override
    public Object transform(Object element) {
        // final so the anonymous entry can hold it; the entry keeps the live map entry.
        final Map.Entry entry = (Map.Entry) element;
        return new MultisetEntryBase() {
            @Override
            public Object element() {
                return entry.getKey();
            }

            @Override
            public int count() {
                // The value must be a Collection; an empty one gives a count of zero.
                return ((Collection) entry.getValue()).size();
            }
        };
    }
}
