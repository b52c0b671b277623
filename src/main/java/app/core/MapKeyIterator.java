package app.core;

import java.util.Iterator;
import java.util.Map;

/** The keys of a map's entries, one for each entry; remove removes the entry. */
public final class MapKeyIterator extends TransformingIterator {
    public MapKeyIterator(Iterator source) {
        super(source);
    }

    @Override
    public Object transform(Object element) {
        // Each element must be a Map.Entry, else the cast throws ClassCastException.
        return ((Map.Entry) element).getKey();
    }
}
