package app.core;

import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Walks the entries of an open-addressed int map from the last slot down, the zero key (kept at
 * nullSlot) first. Entries write their values through to the map. remove closes the gap the way
 * the map does; an entry that the shift carries from a slot not yet reached into one already
 * passed is kept aside and given at the end.
 */
public final class TableEntryCursor implements TableIterator {
    public final IntHashMap map;
    private int pos;
    /**
     * -1 means there is nothing to remove: before the first next, or right after a remove.
     */
    private int last = -1;
    private int remaining;
    private boolean mustReturnNullKey;
    /**
     * Made on the first wrapped shift; the saved keys are given in the order they were saved.
     */
    private ArrayList<Integer> wrapped;

    public TableEntryCursor(IntHashMap map) {
        this.map = map;
        // pos is decremented before each read, so nullSlot itself is never read as a key slot.
        this.pos = map.nullSlot;
        this.remaining = map.count;
        this.mustReturnNullKey = map.hasZeroKey;
    }

    @Override
    public boolean hasNext() {
        return remaining != 0;
    }

    @Override
    public Object next() {
        return new SlotEntry(nextSlot());
    }

    private int nextSlot() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        remaining--;
        if (mustReturnNullKey) {
            mustReturnNullKey = false;
            return last = map.nullSlot;
        }
        int[] keys = map.keys;
        for (;;) {
            // Past 0, pos keeps falling to -1, -2, and so on, which index wrapped entries 0, 1,
            // and so on.
            if (--pos < 0) {
                // Past slot 0 only the entries set aside by remove are left.
                last = Integer.MIN_VALUE;
                int key = wrapped.get(-pos - 1);
                // The saved key is probed from its home slot, the same way the map finds it.
                int p = Environment2.mix(key) & map.mask;
                while (keys[p] != key) {
                    p = (p + 1) & map.mask;
                }
                return p;
            }
            // Key 0 marks an empty slot, which is why the zero key is kept apart.
            if (keys[pos] != 0) {
                return last = pos;
            }
        }
    }

    @Override
    public void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        // The zero key has no slot in keys, so its flag and its value are all there is to clear.
        if (last == map.nullSlot) {
            map.hasZeroKey = false;
            map.values[map.nullSlot] = null;
        } else if (pos >= 0) {
            shiftKeys(last);
        } else {
            // Only this branch skips map.count--, leaving the count to map.remove.
            map.remove(wrapped.get(-pos - 1));
            last = -1;
            return;
        }
        map.count--;
        last = -1;
    }

    /**
     * Here pos and last shadow the cursor's fields, so the cursor's own pos does not move.
     */
    private void shiftKeys(int pos) {
        int[] keys = map.keys;
        int last;
        int current;
        for (;;) {
            pos = ((last = pos) + 1) & map.mask;
            for (;;) {
                if ((current = keys[pos]) == 0) {
                    // An empty slot ends the probe run, so the gap at last can simply be emptied.
                    keys[last] = 0;
                    map.values[last] = null;
                    return;
                }
                int slot = Environment2.mix(current) & map.mask;
                // Breaks when the key's home slot lies outside (last, pos] taken cyclically, so
                // the key may fill the gap. With mask 7, last 6 and pos 1, home 5 moves and home 7
                // stays.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & map.mask;
            }
            // A wrapped scan brings a key from a low slot not yet visited into one already passed,
            // so the key is saved to be given later.
            if (pos < last) {
                if (wrapped == null) {
                    wrapped = new ArrayList<>(2);
                }
                wrapped.add(keys[pos]);
            }
            keys[last] = current;
            map.values[last] = map.values[pos];
        }
    }

    /** The entry in one slot of the map; setValue writes the slot. */
    private final class SlotEntry implements Map.Entry {
        private final int index;

        SlotEntry(int index) {
            this.index = index;
        }

        @Override
        public Object getKey() {
            return index == map.nullSlot ? 0 : map.keys[index];
        }

        @Override
        public Object getValue() {
            return map.values[index];
        }

        @Override
        public Object setValue(Object value) {
            Object old = map.values[index];
            map.values[index] = value;
            return old;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) o;
            return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
        }

        @Override
        public int hashCode() {
            // Integer's hashCode is its own value, so this meets the Map.Entry hashCode contract.
            return ((Integer) getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=>" + getValue();
        }
    }
}
