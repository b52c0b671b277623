package app.core;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * An open-addressing hash map from {@code int} keys to objects. The value of key zero is kept in the extra
 * slot at the end of the table.
 */
public final class IntHashMap extends AbstractIntMap implements Cloneable {
    /**
     * The array of keys.
     */
    public transient int[] keys;
    /**
     * The value returned for a missing key.
     */
    public Object defaultReturnValue;
    /**
     * The array of values.
     */
    public transient Object[] values;
    /**
     * The mask for wrapping a position counter.
     */
    public transient int mask;
    /**
     * Whether this map contains the key zero.
     */
    public transient boolean hasZeroKey;
    /**
     * The current table size; the slot at this index holds the value of the key zero.
     */
    public transient int nullSlot;
    /**
     * The current maximum number of elements that can be added before resizing.
     */
    public transient int maxFill;
    /**
     * The number of values in this map.
     */
    public int count;

    /**
     * Cached set of values.
     */
    public transient ValueView valueView;

    /**
     * Cached set of keys.
     */
    public transient KeyView keyView;

    /**
     * Cached set of entries.
     */
    public transient EntrySetView5 entryView;

    /**
     * Creates a new empty hash map.
     *
     * @param expected the expected number of elements in the hash map.
     * @throws IllegalArgumentException if {@code expected} is negative.
     */
    public IntHashMap(final int expected) {
        if (expected < 0)
            throw new IllegalArgumentException("The expected number of elements must be nonnegative");
        nullSlot = Environment2.tableSize(expected, 0.75f);
        mask = nullSlot - 1;
        maxFill = Environment2.maxFillFor(nullSlot, 0.75f);
        keys = new int[nullSlot + 1];
        values = new Object[nullSlot + 1];
    }

    /**
     * Creates a new hash map.
     *
     * @param map the map whose entries are to be stored in the created hash map.
     */
    public IntHashMap(final SymbolMap map) {
        this(map.size());
        putAll(map);
    }

    /**
     * Removes the entry of the key zero.
     */
    public static void clearNullKey(IntHashMap x2) {
        x2.hasZeroKey = false;
        Object xdata = x2.values[x2.nullSlot];
        x2.values[x2.nullSlot] = null;
        --x2.count;
        if (x2.count < x2.maxFill / 4 && x2.nullSlot > 16)
            x2.rehash(x2.nullSlot / 2);
    }

    public static void removeEntry(IntHashMap map, int i) {
        map.removeAt(i);
    }

    @Override
    public final Object put(final int k, final Object v) {
        int pos;
        found: {
            if (k == 0) {
                pos = nullSlot;
                if (hasZeroKey) break found;
                hasZeroKey = true;
            } else {
                final int xk[] = keys;
                int code;
                // The starting point.
                if ((code = xk[pos = Environment2.mix(k) & mask]) != 0) {
                    if (code == k) break found;
                    // There's always an unused entry.
                    while ((code = xk[pos = (pos + 1) & mask]) != 0)
                        if (code == k) break found;
                }
            }
            keys[pos] = k;
            values[pos] = v;
            if (count++ >= maxFill) rehash(Environment2.tableSize(count + 1, 0.75f));
            return defaultReturnValue;
        }
        final Object oldValue = values[pos];
        values[pos] = v;
        return oldValue;
    }

    @Override
    public final boolean containsKey(final int k) {
        if ((k) == 0) return hasZeroKey;
        int pos;
        // The starting point.
        int code = keys[pos = Environment2.mix(k) & mask];
        // There's always an unused entry.
        if ((code) == 0) return false;
        if (k == code) return true;
        while (true) {
            if (((code) = keys[pos = (pos + 1) & mask]) == 0) return false;
            if (k == (code)) return true;
        }
    }

    @Override
    public final EntryCollection entrySetView() {
        if (entryView == null) entryView = new TableEntrySet(this, 0);
        return entryView;
    }

    @Override
    public final void clear() {
        if (count == 0) return;
        count = 0;
        hasZeroKey = false;
        Arrays.fill(keys, 0);
        Arrays.fill(values, null);
    }

    @Override
    public final Object clone() {
        IntHashMap x;
        try {
            x = (IntHashMap) super.clone();
        }
        catch(CloneNotSupportedException cantHappen) {
            throw new InternalError();
        }
        x.keyView = null;
        x.valueView = null;
        x.entryView = null;
        x.hasZeroKey = hasZeroKey;
        x.keys = keys.clone();
        x.values = values.clone();
        return x;
    }

    @Override
    public final boolean containsValue(final Object v) {
        final Object value[] = values;
        final int key[] = keys;
        if (hasZeroKey && ((value[nullSlot] == null) ? (v == null) : (value[nullSlot].equals(v)))) return true;
        for (int i = nullSlot; i-- != 0;)
            if (key[i] != 0 && ((value[i] == null) ? (v == null) : (value[i].equals(v)))) return true;
        return false;
    }

    public final void rehash(final int newSize) {
        final int uModV[] = this.keys;
        final Object qModV[] = this.values;
        final int newMask = newSize - 1;
        final int newKey[] = new int[newSize + 1];
        final Object newValue[] = new Object[newSize + 1];
        int i = this.nullSlot, j = this.count - ((this.hasZeroKey) ? 1 : 0);
        while (j-- != 0) {
            while (uModV[--i] == 0)
                ;
            int pos;
            if (newKey[pos = Environment2.mix(uModV[i]) & newMask] != 0)
                while (newKey[pos = (pos + 1) & newMask] != 0)
                    ;
            newKey[pos] = uModV[i];
            newValue[pos] = qModV[i];
        }
        // Carry over the value of the key zero.
        newValue[newSize] = qModV[this.nullSlot];
        this.nullSlot = newSize;
        this.mask = newMask;
        this.maxFill = Environment2.maxFillFor(newSize, 0.75f);
        this.keys = newKey;
        this.values = newValue;
    }

    public final Object removeAt(int pos) {
        Object oldValue = values[pos];
        values[pos] = null;
        --count;
        final int[] keys3;
        int last, slot;
        keys3 = keys;
        for (; ; ) {
            pos = ((last = pos) + 1) & mask;
            for (; ; ) {
                if (((keys3[pos]) == 0)) {
                    keys3[last] = 0;
                    values[last] = null;
                    if (count < maxFill / 4 && nullSlot > 16) rehash(nullSlot / 2);
                    return oldValue;
                }
                slot = Environment2.mix(keys3[pos]) & mask;
                if (last <= pos ? last >= slot || slot > pos :
                        last >= slot && slot > pos) break;
                pos = (pos + 1) & mask;
            }
            keys3[last] = keys3[pos];
            values[last] = values[pos];
        }
    }

    @Override
    public final Object get(final int k) {
        // check special case before entering the loop
        if (k == 0) return hasZeroKey ? values[nullSlot] : defaultReturnValue;
        int pos;
        // The starting point.
        int c = keys[pos = Environment2.mix(k) & mask];
        // There's always an unused entry.
        if ((c) == 0) return defaultReturnValue;
        if (k == (c)) return values[pos];
        // Loop until there is another empty entry or we find the key.
        while (true) {
            if (((c) = keys[(pos = (((pos) + (1)) & mask))]) == 0) return defaultReturnValue;
            if (k == (c)) return values[pos];
        }
    }

    @Override
    public final int hashCode() {
        int h = 0, j = count - ((hasZeroKey) ? 1 : 0), pos = 0;
        while (j-- != 0) {
            while (keys[pos] == 0)
                pos++;
            final Object xVal;
            int t = keys[pos];
            if (this != (xVal = values[pos]))
                t ^= (xVal == null ? 0 : xVal.hashCode());
            h += t;
            pos++;
        }
        // The key zero contributes only the hash of its value.
        if (hasZeroKey) {
            final Object v2;
            h += (v2 = values[nullSlot]) != null ? v2.hashCode() : 0;
        }
        return h;
    }

    @Override
    public final boolean isEmpty() {
        return count == 0;
    }

    @Override
    public final Set keySet() {
        if (keyView == null) keyView = new KeySet(this, 0);
        return keyView;
    }

    @Override
    public final void putAll(final Map m) {
        int size;
        if (0.75f <= 0.5) {
            // The resulting map will be sized for m.size() elements
            size = Environment2.tableSize(m.size(), 0.75f);
            if (size > nullSlot) rehash(size);
        } else {
            // The resulting map will be tentatively sized for size() + m.size() elements
            size = Integer.highestOneBit((int) ArrayIterators.clamp((long) Math.ceil((long) (m.size() + count) / 0.75f), 2L, 1073741824L) - 1) << 1;
            if (size > nullSlot) rehash(size);
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(final int k) {
        if(k == 0 ) {
            if (hasZeroKey) {
                hasZeroKey = false;
                Object o2 = values[nullSlot];
                values[nullSlot] = null;
                --count;
                if(count < maxFill / 4 && nullSlot > 16)
                    rehash(nullSlot / 2);
                return o2;
            } else return defaultReturnValue;
        }
        int pos, last;
        // The starting point.
        if (((last = keys[pos = Environment2.mix(k) & mask]) == 0)) return defaultReturnValue;
        if (k == (last)) return removeAt(pos);
        // Loop until there is another empty entry or we find the key.
        while (true) {
            if (((last = keys[pos = ((pos + 1) & mask)]) == 0)) return defaultReturnValue;
            if (k == (last)) return removeAt(pos);
        }
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final ValueView values() {
        if (valueView == null) valueView = new CollectionView(this, 0);
        return valueView;
    }

}//end class
