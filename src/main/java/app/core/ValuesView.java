package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/** The values of a map as a live collection: a plain value collection, or every value of a multimap. */
public class ValuesView extends AbstractCollection implements ValueCollection {
    /**
     * Exactly one of values and multimap is non-null, fixed by the constructor that was used.
     */
    public final Collection values;
    public final MapUtils multimap;

    public ValuesView(Collection values) {
        this.values = values;
        this.multimap = null;
    }

    public ValuesView(MapUtils multimap) {
        this.values = null;
        this.multimap = multimap;
    }

    /** A view shows the values its source holds, so it is never a copy. */
    public boolean isView() {
        return true;
    }

    @Override
    public Iterator iterator() {
        if (values != null) {
            return values.iterator();
        }
        // Each group is a collection; its values follow one after another, with empty groups
        // skipped.
        Iterator groups = MapUtils.getMap(multimap).values().iterator();
        return new Iterator() {
            Iterator current = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                while (!current.hasNext() && groups.hasNext()) {
                    current = ((Collection) groups.next()).iterator();
                }
                return current.hasNext();
            }

            @Override
            public Object next() {
                // Advances past empty groups first, so current points at the next value. With none
                // left, current.next() throws NoSuchElementException.
                hasNext();
                return current.next();
            }
        };
    }

    @Override
    public int size() {
        return values != null ? values.size() : multimap.size();
    }

    @Override
    public void clear() {
        if (values != null) {
            values.clear();
        } else {
            multimap.clear();
        }
    }
}
