/*
 * Presents one slot of an ArrayHolder's parallel keys and values arrays as a Map.Entry. Every read
 * and write goes straight to the arrays at the current index, so the entry always shows the slot's
 * present contents. Equality and hashing use reference identity of key and value rather than
 * equals.
 */
package app.core;

import java.util.Map;

public final class ArrayMapEntry2 implements IndexedEntry, Map.Entry {
    public final ArrayHolder array;
    /**
     * Public and mutable so one entry object can be moved to another slot; each accessor reads it
     * fresh.
     */
    public int index;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry theta = (Map.Entry) obj;
        ArrayHolder transducer = this.array;
        // Uses ==, so entries whose keys and values are equal by equals but are different
        // instances do not match.
        return transducer.keys[this.index] == theta.getKey() && transducer.values[this.index] == theta.getValue();
    }

    @Override
    public final Object getKey() {
        return this.array.keys[this.index];
    }

    @Override
    public final Object getValue() {
        return this.array.values[this.index];
    }

    @Override
    public final int hashCode() {
        int identityHashCode = System.identityHashCode(this.array.keys[this.index]);
        Object obj = this.array.values[this.index];
        // XOR of identity hashes; a null value adds 0, so an entry with a null value hashes to its
        // key's identity hash alone.
        return identityHashCode ^ (obj == null ? 0 : System.identityHashCode(obj));
    }

    @Override
    public final Object setValue(Object obj) {
        Object[] objArr = this.array.values;
        int i = this.index;
        Object[] objArr2 = objArr;
        Object obj2 = objArr2[i];
        // Writes into the shared values array, so the holder sees the change; the old value is
        // returned.
        objArr2[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return array.keys[this.index] + "=>" + this.array.values[this.index];
    }

    public ArrayMapEntry2(ArrayHolder transducer, int i) {
        this.array = transducer;
        this.index = i;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
