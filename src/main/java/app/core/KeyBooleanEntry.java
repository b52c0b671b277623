package app.core;

import java.util.Map;
import java.util.Objects;

/** A map entry from an object key to a boolean value; it cannot be changed. */
public class KeyBooleanEntry implements Map.Entry {
    public final Object key;
    public final boolean value;

    public KeyBooleanEntry(Object key, boolean value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        // Autoboxed to Boolean, so it compares equal to other entries' Boolean values.
        return value;
    }

    public boolean getBooleanValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Entries cannot be changed, so this always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any entry with an equal key and the same Boolean value, as Map.Entry requires.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(key, other.getKey()) && Boolean.valueOf(value).equals(other.getValue());
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, as Map.Entry specifies. Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Objects.hashCode(key) ^ Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "->" + value;
    }
}
