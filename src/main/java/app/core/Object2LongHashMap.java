/*
 * Maps object keys to long values in an open-addressing table with linear probing. A key's home
 * slot is its mixed hash masked by mask, and each lookup walks forward until it meets the key or
 * an empty (null) slot. The null key cannot live in the table because null marks empty slots, so
 * hasNullKey flags it and its value sits in the extra slot at index capacity. put grows the table
 * through rehash once size reaches maxFill. Single removals shrink it by half when size falls
 * below a quarter of maxFill and capacity exceeds 16. The view collections are created lazily and
 * cached in the three cache fields.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class Object2LongHashMap extends AbstractObject2LongMap implements Cloneable {
    /**
     * Slots 0 to capacity-1 hold keys, with null meaning empty; the extra slot at index capacity
     * stays null because hasNullKey tracks the null key instead.
     */
    public transient Object[] keyArray;
    /**
     * Parallel to keyArray; index capacity holds the null key's value.
     */
    public transient long[] valueArray;
    /**
     * Always capacity - 1; masking the hash and every probe step with it wraps positions around
     * the table, which assumes capacity is a power of two.
     */
    public transient int mask;
    public transient boolean hasNullKey;
    /**
     * Counts the null key too, which is why loops over table slots use size - 1 when hasNullKey is
     * set.
     */
    public int size;
    /**
     * Growth threshold: put rehashes once the size before an insert has reached it, and removals
     * shrink the table below a quarter of it.
     */
    public transient int maxFill;
    public transient int capacity;
    public transient Object2LongValues valuesCache;
    public transient EntrySet entrySetCache;
    public transient ObjectSet keySetCache;

    public Object2LongHashMap() {
        this(0);
    }
    public Object2LongHashMap(int expected) {
        super();
        // the expected size is ignored; the table always starts at the default size
        this.capacity = Environment2.arraySize(16, 0.75f);
        this.mask = this.capacity - 1;
        this.maxFill = Environment2.maxFill(this.capacity, 0.75f);
        // the extra last slot holds the value of the null key
        this.keyArray = new Object[this.capacity + 1];
        this.valueArray = new long[this.capacity + 1];
    }

    /**
     * Size is decremented without checking hasNullKey, so this must only be called while the null
     * key is present.
     */
    public static void removeNullKey(Object2LongHashMap map) {
        map.hasNullKey = false;
        Object[] keys = map.keyArray;
        int capacity = map.capacity;
        keys[capacity] = null;
        long oldValue = map.valueArray[capacity];
        // Shrinking only happens above capacity 16; with capacity 64 and a maxFill of 48, the
        // removal that drops size to 11 halves the table to 32.
        if (--map.size < map.maxFill / 4 && capacity > 16) {
            map.rehash(capacity / 2);
        }
    }

    /**
     * pos must be an occupied table slot below capacity; the null key's extra slot is handled by
     * removeNullKey instead.
     */
    public static void removeEntryAt(Object2LongHashMap map, int pos) {
        map.removeSlot(pos);
    }

    /**
     * Built on the first call and then reused; clone resets the cache so a copy never shares views
     * with the original.
     */
    @Override
    public ObjectSet longEntrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new Object2LongEntrySetIterator(this, 0);
        }
        return this.entrySetCache;
    }
    @Override
    public Set keySet() {
        if (this.keySetCache == null) {
            this.keySetCache = new KeySetView6(this);
        }
        return this.keySetCache;
    }
    @Override
    public Collection values() {
        if (this.valuesCache == null) {
            this.valuesCache = new Object2LongValues(this);
        }
        return this.valuesCache;
    }
    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }
    @Override
    public int size() {
        return this.size;
    }
    /**
     * Follows the same probe sequence as put, so an empty slot ends the search; removeSlot's
     * shifting keeps every chain unbroken from a key's home slot.
     */
    @Override
    public boolean containsKey(Object key) {
        if (key == null) {
            return this.hasNullKey;
        } else {
            Object[] keys = this.keyArray;
            int pos = Environment2.mix(key.hashCode()) & this.mask;
            Object curr = keys[pos];
            if (curr == null) {
                return false;
            } else if (key.equals(curr)) {
                return true;
            } else {
                // Ends only on a match or an empty slot, so it relies on the table never being
                // completely full.
                while (true) {
                    pos = pos + 1 & this.mask;
                    curr = keys[pos];
                    if (curr == null) {
                        return false;
                    }

                    if (key.equals(curr)) {
                        return true;
                    }
                }
            }
        }
    }
    /**
     * Returns the previous value, or 0 for a new key, so a stored 0 and an absent key give the
     * same result.
     */
    @Override
    public long put(Object key, long value) {
        int pos;
        if (key == null) {
            if (this.hasNullKey) {
                pos = this.capacity;
                long oldValue = this.valueArray[pos];
                this.valueArray[pos] = value;
                return oldValue;
            } else {
                // A new null key falls through to the shared insert below with pos = capacity,
                // which writes its value to the extra slot and counts it in size.
                this.hasNullKey = true;
                pos = this.capacity;
            }
        } else {
            Object[] keys = this.keyArray;
            pos = Environment2.mix(key.hashCode()) & this.mask;
            Object curr = keys[pos];
            if (curr != null) {
                if (!curr.equals(key)) {
                    // Linear probe that stops at the key itself or at the first empty slot, where
                    // the new key will go.
                    do {
                        pos = pos + 1 & this.mask;
                        curr = keys[pos];
                        if (curr == null) {
                            break;
                        }
                    } while (!curr.equals(key));
                }
                if (curr != null) {
                    // key already present: replace the value and return the old one
                    long oldValue = this.valueArray[pos];
                    this.valueArray[pos] = value;
                    return oldValue;
                }
            }
        }

        this.keyArray[pos] = key;
        this.valueArray[pos] = value;
        // Compares the size before the increment: with a maxFill of 12, the insert taking size
        // from 12 to 13 grows the table, but the one from 11 to 12 does not.
        if (this.size++ >= this.maxFill) {
            this.rehash(Environment2.arraySize(this.size + 1, 0.75f));
            return 0L;
        } else {
            return 0L;
        }
    }
    /**
     * newCapacity must be a power of two with room for every entry; the old arrays are read until
     * the final swap.
     */
    public void rehash(int newCapacity) {
        Object[] keys = this.keyArray;
        long[] values = this.valueArray;
        int mask = newCapacity - 1;
        Object[] newKeys = new Object[newCapacity + 1];
        long[] newValues = new long[newCapacity + 1];
        int i = this.capacity;
        int pos;
        // j counts the entries stored in the table, since the null key lives elsewhere, while i
        // scans down from the old capacity; the loop's update step copies each value after its key
        // is placed.
        for(int j = this.hasNullKey ? this.size - 1 : this.size; j-- != 0; newValues[pos] = values[i]) {
            Object curr;
            // Skips empty slots; a key is always found because j entries remain to be moved.
            do {
                --i;
                curr = keys[i];
            } while(curr == null);

            // Keys are already distinct, so placement needs only the first free slot and no equals
            // checks.
            pos = Environment2.mix(curr.hashCode()) & mask;
            if (newKeys[pos] != null) {
                do {
                    pos = pos + 1 & mask;
                } while(newKeys[pos] != null);
            }

            newKeys[pos] = keys[i];
        }

        // The extra slot is copied whether or not the null key is present.
        newValues[newCapacity] = values[this.capacity];
        // The fields change only now because the loop above indexed the old arrays through the old
        // capacity.
        this.capacity = newCapacity;
        this.mask = mask;
        this.maxFill = Environment2.maxFill(newCapacity, 0.75f);
        this.keyArray = newKeys;
        this.valueArray = newValues;
    }
    /**
     * Returns the removed value, or 0 when the key is absent.
     */
    @Override
    public long removeLong(Object key) {
        if (key == null) {
            if (this.hasNullKey) {
                this.hasNullKey = false;
                this.keyArray[this.capacity] = null;
                long ret = this.valueArray[this.capacity];
                if (--this.size < this.maxFill / 4 && this.capacity > 16) {
                    this.rehash(this.capacity / 2);
                }

                return ret;
            } else {
                return 0L;
            }
        } else {
            Object[] keys = this.keyArray;
            int pos = Environment2.mix(key.hashCode()) & this.mask;
            Object curr = keys[pos];
            if (curr == null) {
                return 0L;
            } else if (key.equals(curr)) {
                return this.removeSlot(pos);
            } else {
                while (true) {
                    pos = pos + 1 & this.mask;
                    curr = keys[pos];
                    if (curr == null) {
                        return 0L;
                    }

                    if (key.equals(curr)) {
                        return this.removeSlot(pos);
                    }
                }
            }
        }
    }
    /**
     * Backward-shift deletion: pos must hold a key, and size drops first so the shrink check at
     * the end sees the new count.
     */
    public long removeSlot(int pos) {
        long oldValue = this.valueArray[pos];
        --this.size;
        Object[] keys = this.keyArray;

        // shift following entries back so that probe chains stay unbroken
        while(true) {
            // last is the current hole; pos scans forward for an entry that may be moved into it.
            int last = pos;
            pos = pos + 1 & this.mask;

            Object curr;
            while(true) {
                curr = keys[pos];
                if (curr == null) {
                    // Only the key is cleared; a value left in an empty slot cannot be reached.
                    keys[last] = null;
                    if (this.size < this.maxFill / 4 && this.capacity > 16) {
                        this.rehash(this.capacity / 2);
                    }

                    return oldValue;
                }

                int slot = Environment2.mix(curr.hashCode()) & this.mask;
                // An entry may fill the hole only if its home slot is not cyclically in (last,
                // pos]; otherwise it would land before its home and break its chain. With mask 7
                // and hole 5, an entry at 6 whose home is 6 fails both tests and the scan goes on,
                // while an entry at 7 with home 5 breaks out and moves.
                if (last <= pos) {
                    if (last >= slot || slot > pos) {
                        break;
                    }
                } else if (last >= slot && slot > pos) {
                    break;
                }

                pos = pos + 1 & this.mask;
            }

            // The moved entry's old slot becomes the new hole, and the outer loop repeats from
            // there.
            keys[last] = curr;
            this.valueArray[last] = this.valueArray[pos];
        }
    }
    /**
     * Keeps the current capacity and leaves values in place; the cleared keys and hasNullKey make
     * those values unreachable.
     */
    @Override
    public void clear() {
        if (this.size != 0) {
            this.size = 0;
            this.hasNullKey = false;
            Arrays.fill(this.keyArray, (Object)null);
        }
    }
    @Override
    public int hashCode() {
        // Sum of per-entry hashes, each the key hash XOR the value's hash, so the result does not
        // depend on slot order.
        int h = 0;
        int j = this.hasNullKey ? this.size - 1 : this.size;
        int i = 0;

        for(int t = 0; j-- != 0; h += t) {
            while(true) {
                Object k = this.keyArray[i];
                if (k != null) {
                    // a key that is this map itself keeps the previous key's hash
                    if (this != k) {
                        t = k.hashCode();
                    }
                    t ^= Environment2.hashLong(this.valueArray[i]);
                    ++i;
                    break;
                }

                ++i;
            }
        }

        if (this.hasNullKey) {
            // The null key contributes only its value's hash.
            h += Environment2.hashLong(this.valueArray[this.capacity]);
        }

        return h;
    }
    /**
     * The copy gets its own key and value arrays, but the key objects themselves are shared.
     */
    @Override
    public Object clone() {
        Object2LongHashMap c;
        try {
            c = (Object2LongHashMap)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }

        c.keySetCache = null;
        c.valuesCache = null;
        c.entrySetCache = null;
        c.hasNullKey = this.hasNullKey;
        c.keyArray = (Object[]) this.keyArray.clone();
        c.valueArray = (long[]) this.valueArray.clone();
        return c;
    }
    @Override
    public void putAll(Map m) {
        if (0.75f <= 0.5f) {
            int n = Environment2.arraySize(m.size(), 0.75f);
            if (n > capacity) {
                this.rehash(n);
            }
        } else {
            // Presizes for size + m.size() entries: with size 10 and 20 incoming, ceil(30 / 0.75)
            // = 40, which lies within the clamp bounds 2 and 2^30, and highestOneBit(39) << 1
            // gives 64, the smallest power of two not below 40.
            int n = Integer.highestOneBit((int) ArrayIterators.clamp((long) Math.ceil(((this.size + m.size()) / 0.75f)), 2L, 1073741824L) - 1) << 1;
            // Only grows the table; keys present in both maps are counted twice, so the estimate
            // can overshoot.
            if (n > this.capacity) {
                this.rehash(n);
            }
        }
        // The entries themselves are added by the inherited putAll.
        super.putAll(m);
    }
}
