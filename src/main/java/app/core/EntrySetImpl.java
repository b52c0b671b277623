package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** The entries of an immutable map, in the order of its entry table. */
public final class EntrySetImpl extends ImmutableSet {
    public final MapBase map;
    public final EntryTable entries;

    public EntrySetImpl(MapBase map, EntryTable entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        // Wrapped so that iterator.remove throws instead of changing the table.
        return Collections.unmodifiableList(entries).iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }

    /** An entry is contained when the map holds its key with an equal value. */
    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        // A null from get counts as absent, so (k, null) is not contained even when the map holds
        // k with a null value.
        return value != null && Objects.equals(value, entry.getValue());
    }
}
