/*
 * Mutable pair of ints exposed as a map entry whose key and value box to Integer.
 */
package app.core;

import java.util.Map;

public final class IntPair2 implements IndexedMapEntry {
    public int key;
    public int value;

    public IntPair2(int key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final int getIndex() {
        return this.key;
    }

    @Override
    public final int getCount() {
        return this.value;
    }

    /**
     * Equal to any Map.Entry, not only IntPair2, whose key and value are Integers with the same
     * values; nulls or other types give false.
     */
    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof Map.Entry)) {
            return false;
        }

        Map.Entry other = (Map.Entry)obj;
        boolean isEqual = true;
        if(other.getKey() == null || !(other.getKey() instanceof Integer) || other.getValue() == null || !(other.getValue() instanceof Integer) || (this.key) != (((Integer)other.getKey()).intValue()) || (this.value) != (((Integer)other.getValue()).intValue())) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Matches the Map.Entry hash rule, since an Integer hashes to its own value: key 3 and value 5
     * give 3^5 = 6.
     */
    @Override
    public final int hashCode() {
        return (this.key) ^ (this.value);
    }

    /**
     * Always throws; a non-Integer argument fails the cast first with ClassCastException.
     */
    @Override
    public final Object setValue(Object object) {
        (((Integer)object)).intValue();
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return "" + this.key + "->" + this.value;
    }
}
