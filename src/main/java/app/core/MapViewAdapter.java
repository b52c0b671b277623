/*
 * Forwards indexed-map operations to a MapView3, reading its count and entries array directly for
 * size and element access.
 */
package app.core;

import java.util.Map;

public class MapViewAdapter extends AbstractIndexedMap {
    public final MapView3 delegate;

    public MapViewAdapter(MapView3 view) {
        this.delegate = view;
    }

    @Override
    public int indexOf(Object key) {
        return this.delegate.indexOf(key);
    }

    @Override
    public int lastIndexOf(Object key) {
        return this.delegate.lastIndexOf(key);
    }

    @Override
    public void removeAt(int index) {
        this.delegate.removeAt(index);
    }

    @Override
    public void put(Object key, Object value) {
        this.delegate.put(key, value);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public int size() {
        return this.delegate.count;
    }

    @Override
    public Object valueAt(int index, int role) {
        // Entries hold two slots per index, so role picks the slot within the pair: index 3 with
        // role 1 reads entries[7].
        int i = index << 1;
        return this.delegate.entries[i + role];
    }

    @Override
    public Object setValueAt(int index, Object value) {
        return this.delegate.setValueAt(index, value);
    }

    @Override
    public Map toMap() {
        // Returns the delegate itself, so changes through either object are shared.
        return this.delegate;
    }
}
