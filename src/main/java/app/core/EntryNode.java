package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * A node of a sorted map: its key and the value stored under it. As a Map.Entry it equals any
 * entry with an equal key and value.
 */
public class EntryNode<T, U> implements Map.Entry<T, U> {
    public T key;
    public U value;

    public EntryNode() {
    }

    public EntryNode(T key, U value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public T getKey() {
        return key;
    }

    @Override
    public U getValue() {
        return value;
    }

    /** Replaces the value; a node stored in a map changes the map with it. */
    @Override
    public U setValue(U value) {
        U old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object obj) {
        // Null and anything that is not a Map.Entry are unequal.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        // Compares with any Map.Entry type, not only nodes, so equal entries of other maps match.
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // Follows the Map.Entry hash rule, so it agrees with other entry types; a null key and
        // null value hash to 0.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints with "=>" rather than the "=" that java.util entries use.
        return key + "=>" + value;
    }
}
