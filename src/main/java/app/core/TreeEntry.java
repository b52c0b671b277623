package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * A key and value stored in a tree map.
 */
public class TreeEntry implements Map.Entry {
    public final Object key;
    public Object value;

    public TreeEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        // Compares with any Map.Entry, not only TreeEntry, and allows null keys and values.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // The XOR of the key and value hashes, as Map.Entry specifies, so it agrees with entries
        // from other maps.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
