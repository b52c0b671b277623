package app.core;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A concurrent map whose values are held as ConcurrentComputedValue in data. */
public class ComputedMap extends AbstractMap {
    public final ConcurrentHashMap data = new ConcurrentHashMap();

    @Override
    public Object get(Object key) {
        ConcurrentComputedValue value = (ConcurrentComputedValue) data.get(key);
        return value == null ? null : value.getValue();
    }

    @Override
    public Object put(Object key, Object value) {
        ConcurrentComputedValue old = (ConcurrentComputedValue) data.put(key, new ConcurrentComputedValue(value));
        return old == null ? null : old.getValue();
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        // A new wrapper is made even when the key is present. When it is, the wrapper is discarded
        // and the existing value is answered.
        ConcurrentComputedValue old = (ConcurrentComputedValue) data.putIfAbsent(key, new ConcurrentComputedValue(value));
        return old == null ? null : old.getValue();
    }

    @Override
    public Object remove(Object key) {
        ConcurrentComputedValue old = (ConcurrentComputedValue) data.remove(key);
        return old == null ? null : old.getValue();
    }

    @Override
    public boolean remove(Object key, Object value) {
        ConcurrentComputedValue current = (ConcurrentComputedValue) data.get(key);
        // The removal is keyed on the wrapper that was read, not on the value. If another thread
        // puts a new wrapper between the get and the remove, the remove fails instead of dropping
        // the newer entry.
        return current != null && current.getValue().equals(value) && data.remove(key, current);
    }

    @Override
    public boolean containsKey(Object key) {
        return data.containsKey(key);
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public void clear() {
        data.clear();
    }

    @Override
    public Set entrySet() {
        return new EntrySetView3(this);
    }
}
