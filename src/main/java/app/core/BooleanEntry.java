/*
 * Map entry that holds its value as an unboxed boolean and is read-only through Map.Entry.
 * Equality and hash follow the Map.Entry contract, so it equals any entry with an equal key and an
 * equal Boolean value.
 */
package app.core;

import java.util.Map;

public final class BooleanEntry implements Map.Entry {
    public Object key;
    public boolean value;

    public BooleanEntry(Object key, boolean value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // An entry with a null value, or one whose value is not a Boolean, never equals this one,
        // because this value is always a boolean.
        if (entry.getValue() != null) {
            Object valueObject = entry.getValue();
            boolean z = valueObject instanceof Boolean;
            if (z) {
                if (this.key == null) {
                    result = entry.getKey() == null;
                } else {
                    result = this.key.equals(entry.getKey());
                }
                if (result && this.value == ((Boolean) valueObject).booleanValue()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public int hashCode() {
        int result;
        if (this.key == null) {
            result = 0;
        } else {
            result = this.key.hashCode();
        }
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so this is key hash
        // XOR value hash as Map.Entry requires. For example, a null key with true gives 0 ^ 1231 =
        // 1231.
        return result ^ (this.value ? 1231 : 1237);
    }

    @Override
    public Object setValue(Object object) {
        ((Boolean) object).booleanValue();
        // The cast above makes a non-Boolean argument fail with ClassCastException first; any
        // Boolean argument still ends in this exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return this.key + "->" + this.value;
    }
}
