package app.core;

import java.util.Map;
import java.util.Objects;

/** An entry of an int-keyed table. */
public class Row implements Map.Entry<Integer, Object> {
    /**
     * The key is a primitive int, so getKey boxes it on each call.
     */
    public final int key;
    public Object value;

    public Row(int key, Object value) {
        this.key = key;
        this.value = value;
    }

    public int getIntKey() {
        return this.key;
    }

    @Override
    public Integer getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        // Any Map.Entry can be equal, as the Map.Entry contract asks, so an entry of another class
        // with an equal Integer key and an equal value matches.
        return Integer.valueOf(this.key).equals(other.getKey()) && Objects.equals(this.value, other.getValue());
    }

    @Override
    public int hashCode() {
        // Key xor value hash is the Map.Entry hash rule, because an Integer hashes to its own
        // value, so equal entries of other classes hash alike.
        return this.key ^ Objects.hashCode(this.value);
    }
}
