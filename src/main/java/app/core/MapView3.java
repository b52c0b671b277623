/*
 * Map built on an array-backed map that exposes entry, key and value views through one adapter.
 * The adapter is created on first use and cached. Each view is created once and stored on that
 * adapter, so repeated calls return the same object. putAll grows storage once before inserting
 * entries one by one.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class MapView3<K, V> extends ArrayBackedMap<K, V> implements Map<K, V> {
    public AbstractIndexedMap<K, V> cachedView;

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        AbstractIndexedMap<K, V> view = indexedView();
        // Built on the first call and kept on the adapter; later calls reuse it.
        if (view.entrySetView == null) {
            view.entrySetView = new MapEntryCollection(view);
        }
        return view.entrySetView;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        AbstractIndexedMap<K, V> view = indexedView();
        if (view.keySetView == null) {
            view.keySetView = new MapKeySet(view);
        }
        return view.keySetView;
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        int i = count;
        int size = map.size();
        // Room is reserved for the current count plus every incoming entry, so the inserts below
        // do not grow storage step by step. Keys already present use fewer slots than reserved.
        ensureCapacity(i + size);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Creates the adapter wrapped by all three views on first use and returns the cached one
     * afterwards.
     */
    public final AbstractIndexedMap<K, V> indexedView() {
        if (this.cachedView == null) {
            this.cachedView = new MapViewAdapter(this);
        }
        return this.cachedView;
    }

    @Override // java.util.Map
    public Collection<V> values() {
        AbstractIndexedMap<K, V> view = indexedView();
        if (view.valuesView == null) {
            view.valuesView = new MapValues(view);
        }
        return view.valuesView;
    }
}
