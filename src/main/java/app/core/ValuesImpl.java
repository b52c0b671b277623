package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** The values of an immutable map, read through its entries in their order. */
public class ValuesImpl extends ValuesView {
    public final MapBase map;

    public ValuesImpl(final MapBase map) {
        super(new AbstractCollection() {
            @Override
            public Iterator iterator() {
                final Iterator entries = map.entrySet().iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        // Values follow the order of the entries. This iterator has no remove, so
                        // removing through it throws UnsupportedOperationException.
                        return ((Map.Entry) entries.next()).getValue();
                    }
                };
            }

            @Override
            public int size() {
                return map.size();
            }
        });
        this.map = map;
    }

    @Override
    public boolean contains(Object value) {
        // Null is never reported as contained, and the map is not asked about it.
        return value != null && map.containsValue(value);
    }
}
