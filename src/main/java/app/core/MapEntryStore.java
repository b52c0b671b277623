package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entries kept by key in the order they were first put; an iterator over it yields their values. */
public class MapEntryStore {
    /**
     * LinkedHashMap: replacing a key's entry keeps its first position, so iteration follows first
     * insertion.
     */
    public final Map<Comparable, MapEntry> data = new LinkedHashMap<>();

    /** Stores the entry under its key, replacing the entry held there; returns the old value. */
    public Object put(MapEntry entry) {
        MapEntry old = data.put(entry.key, entry);
        return old == null ? null : old.getValue();
    }

    /**
     * Null both for a missing key and for an entry whose value reads as null.
     */
    public Object get(Object key) {
        MapEntry entry = data.get(key);
        return entry == null ? null : entry.getValue();
    }

    /** Removes the entry of the key; returns its value, or null when there was none. */
    public Object remove(Object key) {
        MapEntry entry = data.remove(key);
        return entry == null ? null : entry.getValue();
    }

    public int size() {
        return data.size();
    }

    /**
     * A new iterator over this store on every call.
     */
    public MapEntryIterator valueIterator() {
        return new MapEntryIterator(this);
    }
}
