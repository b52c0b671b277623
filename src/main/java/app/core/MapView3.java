package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map views are created once through a shared adapter and then reused on later calls.
 */
public class MapView3<K, V> extends ArrayBackedMap<K, V> implements Map<K, V> {
    public AbstractIndexedMap<K, V> cachedView;

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        AbstractIndexedMap<K, V> q = q();
        // Field names are crossed: the entry set is cached in keyView and the key set in
        // valueView.
        if (q.keyView == null) {
            q.keyView = new MapEntryCollection(q);
        }
        return q.keyView;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        AbstractIndexedMap<K, V> q = q();
        if (q.valueView == null) {
            q.valueView = new MapKeySet(q);
        }
        return q.valueView;
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        int i = count;
        int size = map.size();
        // Grows once for the whole batch; duplicate keys mean the reserved space can exceed what
        // is used.
        ensureCapacity(i + size);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public final AbstractIndexedMap<K, V> q() {
        if (this.cachedView == null) {
            this.cachedView = new MapViewAdapter(this);
        }
        return this.cachedView;
    }

    @Override // java.util.Map
    public Collection<V> values() {
        AbstractIndexedMap<K, V> q = q();
        if (q.entryView == null) {
            q.entryView = new MapValues(q);
        }
        return q.entryView;
    }
}
