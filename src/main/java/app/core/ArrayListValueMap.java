package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/** A list multimap whose values under each key are kept in an ArrayList. */
public class ArrayListValueMap extends ListValueMap {
    /** The capacity each key's new value list starts with. */
    public final int initialCapacity;

    public ArrayListValueMap() {
        // Each key's list starts with room for three values.
        this(3);
    }

    public ArrayListValueMap(int initialCapacity) {
        super(new HashMap());
        Checks.checkArgument(initialCapacity >= 0);
        this.initialCapacity = initialCapacity;
    }

    @Override
    public boolean put(Object key, Object value) {
        // totalSize counts values across all keys, not keys.
        Collection existing = (Collection) map2.get(key);
        if (existing == null) {
            // A list is made only when its first value arrives, so no key ever maps to an empty
            // list.
            ArrayList created = new ArrayList<>(initialCapacity);
            created.add(value);
            ++totalSize;
            map2.put(key, created);
            return true;
        }
        // An ArrayList keeps duplicates, so a repeated value is stored again.
        if (existing.add(value)) {
            ++totalSize;
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Object key, Object value) {
        Collection existing = (Collection) map2.get(key);
        if (existing == null || !existing.remove(value)) {
            return false;
        }
        --totalSize;
        // The key is dropped along with its last value, which keeps lists non-empty.
        if (existing.isEmpty()) {
            map2.remove(key);
        }
        return true;
    }
}
