/*
 * Exposes an ArrayBooleanMap as a set of Map.Entry objects, reading the map's parallel key and
 * boolean-value arrays through its static accessors. Membership and removal both match an entry
 * only when its key is present and its Boolean value equals the stored primitive. Removal writes
 * straight through to the map's arrays, and iteration is handed to BooleanEntryIterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class BooleanEntrySet extends EntrySetBase {
    public final ArrayBooleanMap map;

    /**
     * The int argument is not used.
     */
    public BooleanEntrySet(ArrayBooleanMap map, int ignored) {
        super();
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean result = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // A null or non-Boolean value can never equal a stored primitive boolean, so such entries
        // are never contained.
        if (entry.getValue() != null && (entry.getValue() instanceof Boolean)) {
            Object key = entry.getKey();
            // The key is checked for presence first, so a missing key cannot match through
            // whatever get returns for it.
            if (this.map.containsKey(key) && this.map.get(key) == ((Boolean) entry.getValue()).booleanValue()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int size() {
        return ArrayBooleanMap.size(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean result = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry.getValue() != null && (entry.getValue() instanceof Boolean)) {
            Object key = entry.getKey();
            boolean value = ((Boolean) entry.getValue()).booleanValue();
            int index = ArrayBooleanMap.indexOf(this.map, key);
            if (index != -1 && value == ArrayBooleanMap.values(this.map)[index]) {
                // Counts the entries after the removed slot; for example, size 5 and index 1 gives
                // 3, so entries 2 to 4 shift down to slots 1 to 3.
                int numMoved = (ArrayBooleanMap.size(this.map) - index) - 1;
                result = true;
                System.arraycopy(ArrayBooleanMap.keys(this.map), index + 1, ArrayBooleanMap.keys(this.map), index, numMoved);
                System.arraycopy(ArrayBooleanMap.values(this.map), index + 1, ArrayBooleanMap.values(this.map), index, numMoved);
                ArrayBooleanMap.decrementSize(this.map);
                // After the decrement, size indexes the old last slot, which now holds a
                // duplicate; nulling that key drops the stale reference.
                ArrayBooleanMap.keys(this.map)[ArrayBooleanMap.size(this.map)] = null;
            }
        }
        return result;
    }

    @Override
    public final IndexedIterator indexedIterator() {
        return new BooleanEntryIterator(this, 0);
    }

    @Override
    public final Iterator iterator() {
        return new BooleanEntryIterator(this, 0);
    }
}
