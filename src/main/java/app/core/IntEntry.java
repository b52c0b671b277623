/*
 * Map entry pairing an object key with an int value, which also serves as its index; the value
 * cannot be changed through setValue.
 */
package app.core;

import java.util.Map;

public final class IntEntry implements IndexedEntry2 {

    public Object key;
    public int value;

    public IntEntry(int n, Object o) {
        this.key = o;
        this.value = n;
    }

    @Override
    public final int index() {
        return this.value;
    }

    /**
     * Equal to any Map.Entry whose value is an Integer of the same number and whose key is equal,
     * two null keys counting as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) return false;

        Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;

        return (
                other.getValue() != null &&
                        other.getValue() instanceof Integer &&
                        (key != null ? this.key.equals(other.getKey()) : other.getKey() == null) &&
                        this.value == (int) other.getValue()
        );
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
     * Key hash XOR value fits the Map.Entry hashCode rule, since an Integer's hash is its own
     * value.
     */
    @Override
    public final int hashCode() {
        return (this.key != null ? this.key.hashCode() : 0) ^ this.value;
    }

    /**
     * The argument is cast and unboxed first, so a non-Integer fails with ClassCastException
     * before the unsupported-operation error.
     */
    @Override
    public final Object setValue(Object o) {
        ((Integer) (o)).intValue();
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.key + "->" + this.value;
    }
}
