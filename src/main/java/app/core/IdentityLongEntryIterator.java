package app.core;

import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates the entries of an IdentityLongMap: the null key first, then the table from its last
 * slot down. A removal that moves an entry not yet seen behind the cursor keeps that entry's key in
 * wrapped, so that it is still returned.
 */
public final class IdentityLongEntryIterator implements EntryIterator {
    /**
     * kind is stored but not read anywhere in this class.
     */
    public final IdentityLongMap map;
    public final int kind;
    /** The slot looked at last; below 0 it indexes wrapped. */
    public int pos;
    /** The slot of the entry returned last, or -1 when there is none to remove. */
    public int last = -1;
    /**
     * Counts the entries still to return, starting from the map's size; it, not pos, ends the
     * iteration, including the walk over wrapped.
     */
    public int remaining;
    /**
     * The null key is returned before any table slot and is tracked apart from it.
     */
    public boolean mustReturnNullKey;
    /**
     * Stays null until a removal first moves a key across the table's end. After that, remove(),
     * not next(), adds to it.
     */
    public ArrayList<Object> wrapped;

    public IdentityLongEntryIterator(IdentityLongMap map, int kind) {
        this.map = map;
        this.kind = kind;
        // Starting at nullSlot, one past the table's last slot, makes the first --pos look at slot
        // mask.
        this.pos = map.nullSlot;
        this.remaining = map.size;
        this.mustReturnNullKey = map.hasNullKey;
    }

    @Override
    public boolean hasNext() {
        return remaining != 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        remaining--;
        if (mustReturnNullKey) {
            mustReturnNullKey = false;
            last = map.nullSlot;
            return new SlotEntry(last);
        }
        Object[] keys = map.keys;
        while (true) {
            // Below 0, pos walks wrapped: -1 reads index 0, -2 reads index 1. remaining keeps it
            // within the recorded keys.
            if (--pos < 0) {
                // Only wrapped keys are left; each is found again by probing.
                last = Integer.MIN_VALUE;
                Object key = wrapped.get(-pos - 1);
                // The key is found by probing because a later removal may have moved it again.
                int slot = slotOf(key);
                return new SlotEntry(slot);
            }
            if (keys[pos] != null) {
                last = pos;
                return new SlotEntry(pos);
            }
        }
    }

    @Override
    public void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        // The null key has no table slot, so clearing the flag removes it.
        if (last == map.nullSlot) {
            map.hasNullKey = false;
        } else if (pos >= 0) {
            // The iterator's own shiftKeys records keys that a shift moves from a slot not yet
            // reached to one already passed.
            shiftKeys(last);
        } else {
            // The table scan is over here, so no move can be missed and the map's plain shiftKeys
            // is enough.
            Object key = wrapped.set(-pos - 1, null);
            map.shiftKeys(slotOf(key));
        }
        // The size is lowered here, since neither shiftKeys touches it.
        map.size--;
        // Resetting last makes a second remove() for the same entry throw.
        last = -1;
    }

    /**
     * The key must be in the table, because the probe stops only when it finds it.
     */
    public int slotOf(Object key) {
        int slot = Environment2.mixHash(System.identityHashCode(key)) & map.mask;
        while (map.keys[slot] != key) {
            slot = (slot + 1) & map.mask;
        }
        return slot;
    }

    /** As IdentityLongMap.shiftKeys, but records the keys moved from below the cursor to above. */
    public void shiftKeys(int pos) {
        Object[] keys = map.keys;
        while (true) {
            int last = pos;
            pos = (last + 1) & map.mask;
            Object curr;
            while (true) {
                if ((curr = keys[pos]) == null) {
                    keys[last] = null;
                    return;
                }
                int slot = Environment2.mixHash(System.identityHashCode(curr)) & map.mask;
                // curr moves to last unless its home slot lies cyclically in (last, pos]. For
                // example, with last 5 and pos 7, a key with home 3 moves and one with home 6
                // stays.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & map.mask;
            }
            // pos < last means the probe ran past the table's end. The key leaves a low slot the
            // cursor has not reached for a high one it has passed.
            if (pos < last) {
                if (wrapped == null) {
                    wrapped = new ArrayList<>(2);
                }
                wrapped.add(keys[pos]);
            }
            keys[last] = curr;
            // The value follows its key. The value left at pos is never read once that key is gone
            // or the slot is refilled.
            map.values[last] = map.values[pos];
        }
    }

    /** The entry in one slot; setValue writes through to the map. */
    public final class SlotEntry implements Map.Entry<Object, Long> {
        /**
         * The entry reads its slot on every call, so after a removal shifts the table it may show
         * a different key.
         */
        public final int index;

        public SlotEntry(int index) {
            this.index = index;
        }

        @Override
        public Object getKey() {
            // keys has a cell at nullSlot too, but the null key is reported by index, not read
            // from it.
            return index == map.nullSlot ? null : map.keys[index];
        }

        @Override
        public Long getValue() {
            return map.values[index];
        }

        @Override
        public Long setValue(Long value) {
            long old = map.values[index];
            // Passing a null value throws NullPointerException on unboxing.
            map.values[index] = value;
            return old;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            // Keys are compared with == to match the map, and values by equals.
            return getKey() == e.getKey() && getValue().equals(e.getValue());
        }

        @Override
        public int hashCode() {
            // For the null key, identityHashCode gives 0.
            return System.identityHashCode(getKey()) ^ Long.hashCode(map.values[index]);
        }

        @Override
        public String toString() {
            return getKey() + "=>" + map.values[index];
        }
    }
}
