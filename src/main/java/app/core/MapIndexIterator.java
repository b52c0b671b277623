package app.core;

import java.util.NoSuchElementException;

/**
 * Walks the occupied slots of an object-to-long open hash map: the null key's slot first when
 * there is one, then the table from the end down.
 */
public abstract class MapIndexIterator {
    public final Object2LongHashMap map;
    // The slot below which the table is still to be scanned.
    public int pos;
    /**
     * The slot most recently returned, or -1 before the first.
     */
    public int last = -1;
    // How many entries are still to be returned.
    public int remaining;
    public boolean mustReturnNullKey;

    public MapIndexIterator(Object2LongHashMap map, int start) {
        this.map = map;
        // The scan starts one past the end; index capacity also stands for the null key.
        this.pos = map.capacity;
        this.remaining = map.size;
        this.mustReturnNullKey = map.hasNullKey;
    }

    public boolean hasNext() {
        return remaining != 0;
    }

    /** The next occupied slot. */
    public int nextIndex() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Counted down before the slot is found; hasNext has shown that one remains.
        remaining--;
        if (mustReturnNullKey) {
            mustReturnNullKey = false;
            // The null key has no table slot, so index capacity is returned for it.
            return last = map.capacity;
        }
        Object[] keys = map.keyArray;
        // Stops at a non-null key; remaining above zero means one lies below pos.
        while (keys[--pos] == null) {
        }
        return last = pos;
    }
}
