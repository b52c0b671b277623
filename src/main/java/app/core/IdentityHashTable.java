package app.core;

import java.util.Arrays;

/**
 * A map from objects to objects. Keys are compared by identity and kept in an open-addressed table probed linearly;
 * the null key has its own slot at index nullIndex, after the table.
 */
public class IdentityHashTable {
    public Object[] keys;
    public Object[] values;
    public int mask;
    public int nullIndex;
    public boolean hasNull;
    public int size;
    public int maxFill;
    public final float loadFactor;

    public IdentityHashTable() {
        this(16, 0.75f);
    }

    public IdentityHashTable(int expected, float loadFactor) {
        this.loadFactor = loadFactor;
        this.nullIndex = Environment2.arraySize(expected, loadFactor);
        // Works as a mask only while nullIndex is a power of two; for example, 32 gives 31.
        this.mask = this.nullIndex - 1;
        this.maxFill = Environment2.maxFill(this.nullIndex, loadFactor);
        // The extra slot past the table holds the null key's value.
        this.keys = new Object[this.nullIndex + 1];
        this.values = new Object[this.nullIndex + 1];
    }

    public void clear() {
        if (this.size == 0) {
            return;
        }
        this.size = 0;
        this.hasNull = false;
        // Only keys are cleared. Old values stay in place but no key reaches them.
        Arrays.fill(this.keys, null);
    }

    /** Removes the entry in the slot and returns its value. */
    public static Object removeAt(IdentityHashTable map, int slot) {
        Object old = map.values[slot];
        map.size--;
        // The slot's value is not nulled here; shiftKeys moves later entries up to close the gap.
        map.shiftKeys(slot);
        return old;
    }

    public static Object removeNull(IdentityHashTable map) {
        map.hasNull = false;
        Object old = map.values[map.nullIndex];
        map.size--;
        return old;
    }

    /** Closes the gap left at pos by moving up the entries that probed past it. */
    public final void shiftKeys(int pos) {
        Object[] key = this.keys;
        while (true) {
            int last = pos;
            // Steps forward with wrap-around; with mask 15, slot 15 is followed by 0.
            pos = (last + 1) & this.mask;
            Object curr;
            while (true) {
                if ((curr = key[pos]) == null) {
                    key[last] = null;
                    return;
                }
                int slot = CollectionUtils.spread(System.identityHashCode(curr)) & this.mask;
                // An entry moves back to last only when its home slot is not cyclically within
                // (last, pos]. If it were, it would be placed ahead of its home slot and lookups
                // would miss it.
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
