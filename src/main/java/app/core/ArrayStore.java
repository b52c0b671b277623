package app.core;

import java.util.Arrays;

/**
 * An open-addressed hash map with linear probing that remembers insertion order. The null key
 * lives in the extra slot at nullIndex; links holds each slot's previous and next slot.
 */
public class ArrayStore {
    public Object[] keys;
    public Object[] values;
    public long[] links;
    public int mask;
    public int nullIndex;
    public boolean containsNullKey;
    public int size;
    public int first = -1;
    public int last = -1;

    public ArrayStore(int expected) {
        // The slot count is the power of two at or above expected / 0.75, at least 2. Expected 10
        // gives ceil(13.33) = 14, then 16. Slot n is the extra one kept for the null key.
        int n = Integer.highestOneBit(Math.max(2, (int) Math.ceil(expected / 0.75f)) - 1) << 1;
        nullIndex = n;
        mask = n - 1;
        keys = new Object[n + 1];
        values = new Object[n + 1];
        links = new long[n + 1];
    }

    public Object put(Object key, Object value) {
        int pos;
        if (key == null) {
            pos = nullIndex;
            if (containsNullKey) {
                Object old = values[pos];
                values[pos] = value;
                return old;
            }
            containsNullKey = true;
        } else {
            pos = CollectionUtils.mix(key.hashCode()) & mask;
            for (; keys[pos] != null; pos = (pos + 1) & mask) {
                if (keys[pos].equals(key)) {
                    Object old = values[pos];
                    values[pos] = value;
                    return old;
                }
            }
            // Reached only when no equal key is found, so replacing never grows the table. With 16
            // slots the 12th key triggers a rehash, and put then probes again in the new table.
            if (size + 1 >= nullIndex * 3 / 4) {
                rehash();
                return put(key, value);
            }
        }
        keys[pos] = key;
        values[pos] = value;
        // A link word holds the previous slot in its high 32 bits and the next slot in its low 32
        // bits; all ones means none.
        if (size == 0) {
            first = last = pos;
            links[pos] = -1L;
        } else {
            // Only the low half of the old last entry's word changes, to pos, so its previous link
            // is kept.
            links[last] ^= (links[last] ^ (pos & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            links[pos] = ((last & 0xFFFFFFFFL) << 32) | 0xFFFFFFFFL;
            last = pos;
        }
        size++;
        return null;
    }

    /** Doubles the table, keeping the insertion order. */
    private void rehash() {
        Object[] oldKeys = keys, oldValues = values;
        long[] oldLinks = links;
        // The loop counts entries instead of stopping at an end marker. Casting a link word to int
        // takes its low half, the next slot.
        int i = first, count = size;
        // A 16-slot table asks for 32 entries: ceil(32 / 0.75) = 43 gives 64 slots.
        ArrayStore grown = new ArrayStore(nullIndex * 2);
        for (; count-- > 0; i = (int) oldLinks[i]) {
            grown.put(oldKeys[i], oldValues[i]);
        }
        // size stays as it was, since grown holds the same entries.
        keys = grown.keys;
        values = grown.values;
        links = grown.links;
        mask = grown.mask;
        nullIndex = grown.nullIndex;
        containsNullKey = grown.containsNullKey;
        first = grown.first;
        last = grown.last;
    }

    public void clear() {
        if (size == 0) {
            return;
        }
        size = 0;
        containsNullKey = false;
        // links need no clearing, because put writes a slot's whole link word before anything
        // reads it.
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        first = last = -1;
    }

    public static Object removeEntry(ArrayStore store, int pos) {
        Object old = store.values[pos];
        // size drops before unlink and shiftKeys, so their empty-map and one-entry checks see the
        // count after removal.
        store.size--;
        store.unlink(pos);
        store.shiftKeys(pos);
        return old;
    }

    public static Object removeNullEntry(ArrayStore store) {
        // The null slot lies outside the probe table, so no keys need shifting.
        int pos = store.nullIndex;
        Object old = store.values[pos];
        store.containsNullKey = false;
        store.keys[pos] = null;
        store.values[pos] = null;
        store.size--;
        store.unlink(pos);
        return old;
    }

    /** Closes the gap at pos by moving back entries whose probe run passes over it. */
    private void shiftKeys(int pos) {
        while (true) {
            int gap = pos;
            pos = (pos + 1) & mask;
            Object key;
            while (true) {
                if ((key = keys[pos]) == null) {
                    keys[gap] = null;
                    values[gap] = null;
                    return;
                }
                int slot = CollectionUtils.mix(key.hashCode()) & mask;
                // Move the entry at pos into the gap only when its home slot is not cyclically in
                // (gap, pos]. Otherwise it would sit before its home, where lookups would miss it.
                if (gap <= pos ? gap >= slot || slot > pos : gap >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & mask;
            }
            keys[gap] = key;
            values[gap] = values[pos];
            move(pos, gap);
        }
    }

    private void unlink(int i) {
        if (size == 0) {
            first = last = -1;
            return;
        }
        int prev = (int) (links[i] >>> 32), next = (int) links[i];
        if (first == i) {
            first = next;
            // The new first entry's previous half becomes all ones.
            links[next] |= 0xFFFFFFFFL << 32;
        } else if (last == i) {
            last = prev;
            links[prev] |= 0xFFFFFFFFL;
        } else {
            // prev's next becomes i's next, and next's previous becomes i's previous.
            links[prev] ^= (links[prev] ^ (links[i] & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            links[next] ^= (links[next] ^ (links[i] & 0xFFFFFFFF00000000L)) & 0xFFFFFFFF00000000L;
        }
    }

    /** The entry at from now sits at to: its neighbours point at to instead. */
    private void move(int from, int to) {
        int prev = (int) (links[from] >>> 32), next = (int) links[from];
        // The only entry left becomes both first and last, with no neighbours.
        if (size == 1) {
            first = last = to;
            links[to] = -1L;
            return;
        }
        if (first == from) {
            first = to;
        } else {
            links[prev] ^= (links[prev] ^ (to & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        }
        if (last == from) {
            last = to;
        } else {
            links[next] ^= (links[next] ^ ((to & 0xFFFFFFFFL) << 32)) & 0xFFFFFFFF00000000L;
        }
        // The moved entry keeps both of its links.
        links[to] = links[from];
    }
}
