package app.core;

import java.util.Map;

/**
 * Entry-set view over an IdentityHashTable. Keys and values are both matched by reference (==),
 * never by equals, and clear empties the backing table.
 */
public final class HashEntrySet extends AbstractEntrySet
implements EntrySet {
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
        // A null key never sits in the keys array. hasNull records it, and its value lives at
        // nullIndex.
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
        // Probing starts at the spread identity hash, masked into the table. An empty slot ends
        // the search, since a key is never stored past a gap in its probe run.
        int index = CollectionUtils.spread(System.identityHashCode(key)) & this.backingMap.mask;
        Object element = keys[index];
        if(element == null) {
            return false;
        }

        boolean equal = value = false;
        if(key == element) {
            equal = this.backingMap.values[index] == providedValue;
            return equal;
        }

        // Linear probe that wraps through the mask. It stops at the first slot holding the key and
        // compares only that slot's value.
        while(true) {
            index = index + 1 & this.backingMap.mask;
            element = keys[index];
            if(element == null) {
                return false;
            }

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
        return new EntryIterator(this.backingMap, 0);
    }

    /**
     * Removes only when the key maps to the identical value object. A matching key with a
     * different value leaves the table unchanged.
     */
    @Override
    public final boolean remove(Object entryObj) {
        if(!(entryObj instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry)entryObj;
        Object key = entry.getKey();
        Object providedValue = entry.getValue();
        if(key == null) {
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

        IdentityHashTable.removeAt(this.backingMap, index);
        return true;
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }
}
