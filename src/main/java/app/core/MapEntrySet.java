package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entries of an int-keyed array map, in slot order. Entries are made as they are read;
 * removing one through the iterator or remove takes its key out of the map.
 */
public class MapEntrySet extends AbstractSet implements EntrySet {
    public final IntKeyArrayMap map;
    public final int kind;

    public MapEntrySet(IntKeyArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // next is the slot the next call returns; last is the slot just returned, or -1 when
            // remove is not allowed.
            int next;
            int last = -1;

            @Override
            public boolean hasNext() {
                // The size is read each time, so removals made through the map are seen.
                return next < IntKeyArrayMap.sizeOf(map);
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                last = next++;
                // A snapshot entry: setValue throws, and later changes to the map do not show in
                // it.
                return new AbstractMap.SimpleImmutableEntry(IntKeyArrayMap.keysOf(map)[last], IntKeyArrayMap.valuesOf(map)[last]);
            }

            @Override
            public void remove() {
                if (last == -1) {
                    throw new IllegalStateException();
                }
                map.remove(IntKeyArrayMap.keysOf(map)[last]);
                // The later entries moved down one slot.
                next = last;
                // -1 so that a second remove without a next in between throws.
                last = -1;
            }
        };
    }

    @Override
    public int size() {
        return IntKeyArrayMap.sizeOf(map);
    }

    @Override
    public boolean contains(Object o) {
        // Only Integer keys can match; anything else is not an entry of this map.
        if (!(o instanceof Map.Entry) || !(((Map.Entry) o).getKey() instanceof Integer)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        int index = IntKeyArrayMap.indexOf(map, (Integer) entry.getKey());
        // A key that is present with a different value is not contained; values compare by
        // Objects.equals, so nulls match.
        return index >= 0 && java.util.Objects.equals(IntKeyArrayMap.valuesOf(map)[index], entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        // contains has already shown the key is an Integer, so the cast and unboxing cannot fail.
        map.remove((int) (Integer) ((Map.Entry) o).getKey());
        return true;
    }
}
