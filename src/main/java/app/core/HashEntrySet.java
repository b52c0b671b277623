/*
 * Exposes an identity hash table's mappings as an entry set that matches both keys and values by
 * reference (==), never by equals. contains and remove spread a key's identity hash, mask it into
 * the slot array and probe linearly up to the next empty slot; the null key is kept apart at
 * nullIndex behind the hasNull flag. Removal goes through IdentityHashTable.removeAt or
 * removeNull, except in the iterator, which shifts slots itself and lowers size by hand. Entries
 * read and write the table live, so changes show through in both directions.
 */
package app.core;

import java.util.Map;

public final class HashEntrySet extends AbstractEntrySet
implements EntrySet {
    /**
     * The viewed table; clear, size and every lookup act on it directly, and the set keeps no
     * state of its own.
     */
    public final IdentityHashTable backingMap;

    public HashEntrySet(IdentityHashTable map, int kind) {
        super();
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object entryObj) {
        boolean value;
        if(!(entryObj instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry)entryObj;
        Object key = entry.getKey();
        Object providedValue = entry.getValue();
        // The null key is not in the probe sequence; it matches only if hasNull is set and the
        // value at nullIndex is the very same object as the entry's value.
        if(key == null) {
            value = false;
            if(this.backingMap.hasNull) {
                if(this.backingMap.values[this.backingMap.nullIndex] == providedValue) {
                    value = true;
                }

                return value;
            }

            return false;
        }

        Object[] keys = this.backingMap.keys;
        // Home slot: spread mixes the identity hash and the mask keeps it inside the table, so
        // with mask 15 a spread hash of 37 gives slot 5.
        int index = CollectionUtils.spread(System.identityHashCode(key)) & this.backingMap.mask;
        Object element = keys[index];
        // An empty home slot ends the probe run, so the key is absent.
        if(element == null) {
            return false;
        }

        boolean equal = value = false;
        // Keys are unique, so once the key is found the answer rests only on whether the stored
        // value is the same reference.
        if(key == element) {
            equal = this.backingMap.values[index] == providedValue;
            return equal;
        }

        while(true) {
            // Probing wraps past the last slot: with mask 15, slot 15 is followed by slot 0.
            index = index + 1 & this.backingMap.mask;
            element = keys[index];
            if(element == null) {
                return false;
            }

            // Slots holding other keys are skipped; the loop ends on an empty slot, meaning
            // absent, or on the key itself, whose value is then compared.
            if(key != element) {
                continue;
            }

            break;
        }

        equal = value;
        if(this.backingMap.values[index] == providedValue) {
            equal = true;
        }

        return equal;
    }

    @Override
    public final IndexedIterator iterator() {
        // Each call gives a fresh iterator that starts at nullIndex with the table's current size
        // as its count.
        return new EntryIterator(this.backingMap, 0);
    }

    @Override
    public final boolean remove(Object entryObj) {
        if(!(entryObj instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry)entryObj;
        Object key = entry.getKey();
        Object providedValue = entry.getValue();
        if(key == null) {
            // A null-key entry is removed only when the stored value is the same object; a
            // matching key with a different value leaves the table unchanged.
            if(this.backingMap.hasNull && this.backingMap.values[this.backingMap.nullIndex] == providedValue) {
                IdentityHashTable.removeNull(this.backingMap);
                return true;
            }

            return false;
        }

        Object[] keys = this.backingMap.keys;
        int index = this.backingMap.mask & CollectionUtils.spread(System.identityHashCode(key));
        Object element = keys[index];
        if(element == null) {
            return false;
        }

        // A key hit in the home slot with a different value returns false at once.
        if(element == key) {
            boolean matches;
            if(this.backingMap.values[index] == providedValue) {
                matches = true;
            } else {
                matches = false;
            }

            if(matches) {
                IdentityHashTable.removeAt(this.backingMap, index);
                return true;
            }

            return false;
        }

        // Keeps probing until a slot holds both the key and the value, or an empty slot is hit
        while(true) {
            index = index + 1 & this.backingMap.mask;
            element = keys[index];
            if(element == null) {
                return false;
            }

            if(element != key || this.backingMap.values[index] != providedValue) {
                continue;
            }

            break;
        }

        // The found slot index goes straight to removeAt, so the table need not probe for the key
        // again.
        IdentityHashTable.removeAt(this.backingMap, index);
        return true;
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }

    /**
     * Walks the table from the last slot down, the null key (kept at nullIndex) first. Entries
     * write their values through to the table. remove closes the gap the way the table does; an
     * entry that the shift carries from a slot not yet reached into one already passed is kept
     * aside and given at the end.
     */
    public static final class EntryIterator implements IndexedIterator {
        public final IdentityHashTable map;
        /**
         * Scan position: starts at nullIndex and is decremented before each slot read. Once it
         * drops below zero, -pos - 1 indexes wrapped, so -1 picks the first set-aside key and -2
         * the second.
         */
        public int pos;
        /**
         * Slot of the entry last returned; -1 when none is pending for remove, or
         * Integer.MIN_VALUE for a set-aside entry whose slot remove must find again.
         */
        public int last = -1;
        /**
         * Entries still to return; hasNext tests only this count, so it includes the null key and
         * set-aside entries.
         */
        public int remaining;
        /**
         * True until the null key, when present, has been returned as the very first entry.
         */
        public boolean mustReturnNull;
        /**
         * Keys that shiftKeys moved into already-passed slots, created on first need with room for
         * two.
         */
        public java.util.ArrayList wrapped;

        public EntryIterator(IdentityHashTable map, int kind) {
            this.map = map;
            this.pos = map.nullIndex;
            this.remaining = map.size;
            this.mustReturnNull = map.hasNull;
        }

        @Override
        public final boolean hasNext() {
            return this.remaining != 0;
        }

        @Override
        public final Object next() {
            // Each entry is a view onto its slot index, not a copy of key and value.
            return new SlotEntry(nextSlot());
        }

        private int nextSlot() {
            if (!hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            this.remaining--;
            if (this.mustReturnNull) {
                this.mustReturnNull = false;
                return this.last = this.map.nullIndex;
            }
            Object[] keys = this.map.keys;
            while (true) {
                if (--this.pos < 0) {
                    // Past slot 0 only the entries set aside by remove are left.
                    this.last = Integer.MIN_VALUE;
                    Object key = this.wrapped.get(-this.pos - 1);
                    // A set-aside key's slot is not recorded, so it is found by probing from its
                    // home slot until the key itself turns up.
                    int p = CollectionUtils.spread(System.identityHashCode(key)) & this.map.mask;
                    while (keys[p] != key) {
                        p = (p + 1) & this.map.mask;
                    }
                    return p;
                }
                // Empty slots are skipped; the first occupied slot below the previous position is
                // returned.
                if (keys[this.pos] != null) {
                    return this.last = this.pos;
                }
            }
        }

        @Override
        public final void remove() {
            // remove is allowed once per next: before any next, or right after a removal, last is
            // -1 and this throws.
            if (this.last == -1) {
                throw new IllegalStateException();
            }
            // The null key: removeNull drops it and the value at nullIndex is cleared.
            if (this.last == this.map.nullIndex) {
                IdentityHashTable.removeNull(this.map);
                this.map.values[this.map.nullIndex] = null;
            } else if (this.pos >= 0) {
                shiftKeys(this.last);
                this.map.size--;
            } else {
                Object key = this.wrapped.get(-this.pos - 1);
                int p = CollectionUtils.spread(System.identityHashCode(key)) & this.map.mask;
                while (this.map.keys[p] != key) {
                    p = (p + 1) & this.map.mask;
                }
                IdentityHashTable.removeAt(this.map, p);
            }
            this.last = -1;
        }

        /**
         * Closes the gap at pos by pulling back the next entry in the probe run that may legally
         * move there, then repeats with the slot just freed, until an empty slot ends the run and
         * the final gap is cleared.
         */
        private void shiftKeys(int pos) {
            Object[] keys = this.map.keys;
            while (true) {
                int last = pos;
                pos = (last + 1) & this.map.mask;
                Object curr;
                while (true) {
                    if ((curr = keys[pos]) == null) {
                        keys[last] = null;
                        this.map.values[last] = null;
                        return;
                    }
                    int slot = CollectionUtils.spread(System.identityHashCode(curr)) & this.map.mask;
                    // curr may move only if its home slot lies outside the cyclic range after last
                    // up to pos; otherwise it would sit before its home slot, where lookups never
                    // reach it. With mask 7 and last 2, an entry at pos 4 with home slot 1 moves,
                    // one with home slot 3 stays.
                    if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                        break;
                    }
                    pos = (pos + 1) & this.map.mask;
                }
                // pos below last means the run wrapped past the end: the entry leaves a low slot
                // the downward scan has not reached for a slot it has passed, so it is set aside
                // to be returned later.
                if (pos < last) {
                    if (this.wrapped == null) {
                        this.wrapped = new java.util.ArrayList(2);
                    }
                    this.wrapped.add(keys[pos]);
                }
                // The moved entry fills the gap, and its old slot becomes the next gap to close.
                keys[last] = curr;
                this.map.values[last] = this.map.values[pos];
            }
        }

        /** The entry in one slot of the table; setValue writes the slot. */
        private final class SlotEntry implements Map.Entry {
            private final int index;

            SlotEntry(int index) {
                this.index = index;
            }

            @Override
            public Object getKey() {
                // The null key's slot reports null as key, whatever the keys array holds there.
                return this.index == EntryIterator.this.map.nullIndex ? null : EntryIterator.this.map.keys[this.index];
            }

            @Override
            public Object getValue() {
                // Reads the slot at call time, so after a later removal shifts entries this object
                // may show another mapping.
                return EntryIterator.this.map.values[this.index];
            }

            @Override
            public Object setValue(Object value) {
                Object old = EntryIterator.this.map.values[this.index];
                // Writes straight into the table's values array, so the change is visible through
                // the table at once.
                EntryIterator.this.map.values[this.index] = value;
                return old;
            }

            @Override
            public boolean equals(Object o) {
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry other = (Map.Entry) o;
                // Key and value are compared by reference, matching the identity rules of
                // contains.
                return getKey() == other.getKey() && getValue() == other.getValue();
            }

            @Override
            public int hashCode() {
                // XOR of the identity hashes; a null key or value adds 0, since
                // identityHashCode(null) is 0.
                return System.identityHashCode(getKey()) ^ System.identityHashCode(getValue());
            }

            @Override
            public String toString() {
                return getKey() + "=>" + getValue();
            }
        }
    }
}
