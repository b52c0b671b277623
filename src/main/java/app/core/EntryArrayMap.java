package app.core;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map over the first size entries of an array, in that order; keys and values are
 * each unique, and its inverse swaps them.
 */
public final class EntryArrayMap extends ImmutableMapBase {
    public static final EntryArrayMap EMPTY = new EntryArrayMap(new Map.Entry[0]);

    public final Map.Entry[] entries;
    private EntryArrayMap inverse;

    private EntryArrayMap(Map.Entry[] entries) {
        this.entries = entries;
    }

    /** Copies the first size entries; a repeated key or value is rejected. */
    public static EntryArrayMap create(int size, Map.Entry[] entries) {
        // Every empty map is the shared EMPTY instance.
        if (size == 0) {
            return EMPTY;
        }
        Map.Entry[] copy = new Map.Entry[size];
        // Repeats are found with equals and hashCode; unique values are what let the inverse be a
        // map too.
        Set keys = new HashSet();
        Set values = new HashSet();
        for (int i = 0; i < size; i++) {
            Map.Entry entry = entries[i];
            if (!keys.add(entry.getKey())) {
                throw new IllegalArgumentException("Multiple entries with same key: " + entry.getKey());
            }
            if (!values.add(entry.getValue())) {
                throw new IllegalArgumentException("Multiple entries with same value: " + entry.getValue());
            }
            // Fresh immutable entries, so later changes to the caller's array or entries do not
            // reach this map.
            copy[i] = new AbstractMap.SimpleImmutableEntry(entry.getKey(), entry.getValue());
        }
        return new EntryArrayMap(copy);
    }

    @Override
    public ImmutableMapBase backingMap() {
        // Built on the first call and cached after that.
        if (inverse == null) {
            Map.Entry[] swapped = new Map.Entry[entries.length];
            for (int i = 0; i < entries.length; i++) {
                swapped[i] = new AbstractMap.SimpleImmutableEntry(entries[i].getValue(), entries[i].getKey());
            }
            inverse = new EntryArrayMap(swapped);
            // Linking back makes the inverse of the inverse this same instance, with no second
            // copy.
            inverse.inverse = this;
        }
        return inverse;
    }

    @Override
    public Iterator entryIterator() {
        // This iterator's remove throws UnsupportedOperationException.
        return Arrays.asList(entries).iterator();
    }
}
