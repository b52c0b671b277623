package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map whose values are unique too, so that it can be read backwards through inverse(), which
 * shares the same entries.
 */
public class TwoWayMap extends AbstractMap {
    private final Map forward;
    private final Map backward;
    private final TwoWayMap inverse;

    public TwoWayMap() {
        this.forward = new HashMap();
        this.backward = new HashMap();
        // The inverse swaps the two maps and points back here, so inverse().inverse() is this map.
        this.inverse = new TwoWayMap(backward, forward, this);
    }

    private TwoWayMap(Map forward, Map backward, TwoWayMap inverse) {
        this.forward = forward;
        this.backward = backward;
        this.inverse = inverse;
    }

    public TwoWayMap inverse() {
        return inverse;
    }

    @Override
    public Object get(Object key) {
        return forward.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return forward.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Values are the keys of the backward map, so this is a hash lookup rather than a scan.
        return backward.containsKey(value);
    }

    /** Binds key to value; fails when the value is already bound to another key. */
    public Object putChecked(Object key, Object value) {
        // Binding a value again to the key it already has is allowed; only a different key fails.
        if (backward.containsKey(value) && !Objects.equals(backward.get(value), key)) {
            throw new IllegalArgumentException("value already present: " + value);
        }
        // Checked before put, because put returns null both for an absent key and for a key mapped
        // to null.
        boolean bound = forward.containsKey(key);
        Object old = forward.put(key, value);
        if (bound) {
            // Frees the key's old value on the reverse side so that value can be bound again.
            backward.remove(old);
        }
        backward.put(value, key);
        return old;
    }

    @Override
    public Object put(Object key, Object value) {
        return putChecked(key, value);
    }

    @Override
    public Object remove(Object key) {
        // An absent key leaves both maps untouched.
        if (!forward.containsKey(key)) {
            return null;
        }
        Object value = forward.remove(key);
        backward.remove(value);
        return value;
    }

    @Override
    public void clear() {
        forward.clear();
        backward.clear();
    }

    @Override
    public int size() {
        return forward.size();
    }

    @Override
    public Set entrySet() {
        // The views are read-only, so no entry can change one side without the other.
        return Collections.unmodifiableSet(forward.entrySet());
    }

    @Override
    public Set keySet() {
        return Collections.unmodifiableSet(forward.keySet());
    }

    /** The values, which are unique, as a set. */
    public Set valueSet() {
        return Collections.unmodifiableSet(backward.keySet());
    }
}
