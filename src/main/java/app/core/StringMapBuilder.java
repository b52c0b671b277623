/*
 * Builds immutable maps from entries added through put or putString, while the parent holds the
 * entry array, size, comparator and sorted flag. build picks a map shape by entry count and may
 * first sort the entries by value.
 */
package app.core;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class StringMapBuilder extends EntryMapBuilder {
    @Override
    public final EntryMapBuilder put(Object key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public final EntryMapBuilder valueComparator(Comparator comparator) {
        throw null;
    }

    public StringMapBuilder() {
        super(4);
    }

    public final void putString(String name, String value) {
        super.put(name, value);
    }

    /**
     * No entries give the shared EMPTY map and one entry gives a SingletonBiMap. Otherwise, when a
     * comparator is set, entries are sorted by value.
     */
    @Override
    public final ImmutableMapBase build() {
        int i = this.size;
        if (i == 0) {
            return EntryArrayMap.EMPTY;
        }
        if (i != 1) {
            if (this.comparator != null) {
                // After an earlier build handed out the array, sorting works on a fresh copy
                // trimmed to size, so the array passed then is not reordered.
                if (this.sorted) {
                    this.entries = Arrays.copyOf(this.entries, i);
                }
                Map.Entry[] entryArr = this.entries;
                int i2 = this.size;
                Comparator comparator = this.comparator;
                // A comparator that is not already a ComparatorBase is wrapped in
                // SerializableComparator before being keyed on entry values.
                ComparatorBase comparatorBase = comparator instanceof ComparatorBase ? (ComparatorBase) comparator : new SerializableComparator(comparator);
                KeyFn projection = EntryPart.VALUE;
                Objects.requireNonNull(comparatorBase);
                Arrays.sort(entryArr, 0, i2, new KeyedComparator(projection, comparatorBase));
            }
            // Set on every multi-entry build, so the next sorted build copies first.
            this.sorted = true;
            return EntryArrayMap.create(this.size, this.entries);
        }
        Object key = this.entries[0].getKey();
        Object value = this.entries[0].getValue();
        return new SingletonBiMap(key, value);
    }
}
