package app.core;

import java.util.NoSuchElementException;

/** The values of a BooleanValueMap, from the last slot down, the null key's value first. */
public class BooleanValueIterator implements BooleanIterator {
    public final BooleanValueMap map;
    // The slot to look at next; capacity stands for the null key's slot.
    public int pos;
    public boolean nullKeyPending;
    public int remaining;

    public BooleanValueIterator(BooleanValueMap map) {
        this.map = map;
        // Starts at the null key's slot. The loop pre-decrements, so slot capacity-1 is the first
        // key slot read.
        this.pos = map.capacity;
        this.nullKeyPending = map.hasNullKey;
        // Counts down from the size taken here, so hasNext needs no scan.
        this.remaining = map.size;
    }

    @Override
    public boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public boolean nextBoolean() {
        if (remaining <= 0) {
            throw new NoSuchElementException();
        }
        remaining--;
        // The null key's value is returned before any slot is scanned.
        if (nullKeyPending) {
            nullKeyPending = false;
            return map.values[map.capacity];
        }
        while (--pos >= 0) {
            // A null key marks an empty slot; the null key's own value never sits in these slots.
            if (map.keys[pos] != null) {
                return map.values[pos];
            }
        }
        throw new NoSuchElementException();
    }
}
