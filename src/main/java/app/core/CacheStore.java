package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Memory cache of released resources, least recently used first. Each entry keeps the resource's
 * size as its index; resources pushed out go to the listener's recycler.
 */
public class CacheStore implements DiskCacheProvider {
    public final LinkedHashMap<Object, IndexedValue2<Resource<?>>> entries = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;
    public Engine listener;

    public CacheStore(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Resource<?> put(Object key, Resource<?> resource) {
        int size = resource.size();
        if (size >= maxSize) {
            recycle(resource);
            return null;
        }
        currentSize += size;
        IndexedValue2<Resource<?>> old = entries.put(key, new IndexedValue2<>(resource, size));
        if (old != null) {
            currentSize -= old.index;
            if (old.value != resource) {
                recycle(old.value);
            }
        }
        trimToSize(maxSize);
        return old == null ? null : old.value;
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, IndexedValue2<Resource<?>>>> it = entries.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            IndexedValue2<Resource<?>> eldest = it.next().getValue();
            it.remove();
            currentSize -= eldest.index;
            recycle(eldest.value);
        }
    }

    public void recycle(Resource<?> resource) {
        if (listener != null) {
            listener.resourceRecycler.dispatch(resource, true);
        }
    }
}
