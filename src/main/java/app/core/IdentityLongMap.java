package app.core;

import java.util.Arrays;

/**
 * A map from objects to long values. Keys are compared by identity and kept in an open-addressed table probed linearly;
 * the null key has its own slot at index nullSlot, after the table.
 */
public class IdentityLongMap {
    public Object[] keys;
    public long[] values;
    public int mask;
    public int nullSlot;
    public boolean hasNullKey;
    public int size;
    public int maxFill;
    public final float loadFactor;

    public IdentityLongMap() {
        this(16, 0.75f);
    }

    public IdentityLongMap(int expected, float loadFactor) {
        this.loadFactor = loadFactor;
        // mask = nullSlot - 1 works as a mask only when the table size is a power of two.
        this.nullSlot = Environment2.arraySize(expected, loadFactor);
        this.mask = this.nullSlot - 1;
        this.maxFill = Environment2.maxFill(this.nullSlot, loadFactor);
        // The arrays get one extra cell, at nullSlot, for the null key's value.
        this.keys = new Object[this.nullSlot + 1];
        this.values = new long[this.nullSlot + 1];
    }

    public void clear() {
        if (this.size == 0) {
            return;
        }
        this.size = 0;
        this.hasNullKey = false;
        // Values are left in place. They are unreadable once every key is null and hasNullKey is
        // false.
        Arrays.fill(this.keys, null);
    }

    /** Removes the entry in the slot and returns its value. */
    public static long removeAt(IdentityLongMap map, int slot) {
        long old = map.values[slot];
        // The value is read first because shiftKeys may overwrite values[slot].
        map.size--;
        map.shiftKeys(slot);
        return old;
    }

    public static long removeNullKey(IdentityLongMap map) {
        map.hasNullKey = false;
        // The old value stays in the array; clearing the flag alone hides it.
        long old = map.values[map.nullSlot];
        map.size--;
        return old;
    }

    /** Closes the gap left at pos by moving up the entries that probed past it. */
    public final void shiftKeys(int pos) {
        Object[] key = this.keys;
        while (true) {
            int last = pos;
            pos = (last + 1) & this.mask;
            Object curr;
            while (true) {
                if ((curr = key[pos]) == null) {
                    key[last] = null;
                    return;
                }
                int slot = Environment2.mixHash(System.identityHashCode(curr)) & this.mask;
                // The entry moves to last unless its home slot lies cyclically in (last, pos].
                // Otherwise the scan goes on to the next slot.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & this.mask;
            }
            key[last] = curr;
            this.values[last] = this.values[pos];
        }
    }
}
