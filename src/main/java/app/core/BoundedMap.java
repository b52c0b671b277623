package app.core;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A map bounded by the total weight of its entries; the least recently used entries are evicted
 * and handed to the listener. It serializes as a SerializedCache.
 */
public class BoundedMap<K, V> extends LinkedHashMap<K, V> implements Serializable {
    public final int concurrencyLevel;
    public final AtomicLong capacity;
    public final EvictionListener<K, V> listener;
    public final EntryWeigher<? super K, ? super V> weigher;
    public long weightedSize;

    public BoundedMap(MapBuilder builder) {
        // Access order (the true flag) makes iteration run from least to most recently used, so
        // evict drops the eldest first.
        super(16, 0.75f, true);
        this.concurrencyLevel = builder.concurrencyLevel;
        this.capacity = new AtomicLong(builder.capacity);
        this.listener = builder.listener;
        this.weigher = builder.weigher;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public synchronized V put(K key, V value) {
        // Nulls are refused first, so a null old value always means the key was new.
        checkNotNull(key);
        checkNotNull(value);
        V old = super.put(key, value);
        if (old != null) {
            // The old weight is subtracted before the new one is added. Replacing a value of
            // weight 3 with one of weight 5 raises the size by 2.
            weightedSize -= weigher.weightOf(key, old);
        }
        weightedSize += weigher.weightOf(key, value);
        evict();
        return old;
    }

    @Override
    public synchronized V get(Object key) {
        // Synchronized because in access order even a get reorders the entries.
        return super.get(key);
    }

    @Override
    public synchronized V remove(Object key) {
        V old = super.remove(key);
        if (old != null) {
            weightedSize -= weigher.weightOf((K) key, old);
        }
        return old;
    }

    @Override
    public synchronized void clear() {
        super.clear();
        weightedSize = 0;
    }

    public synchronized void evict() {
        var it = entrySet().iterator();
        // Stops once the size is within capacity or the map is empty. A single entry heavier than
        // the capacity is evicted too, which leaves the map empty.
        while (weightedSize > capacity.get() && it.hasNext()) {
            Map.Entry<K, V> eldest = it.next();
            it.remove();
            weightedSize -= weigher.weightOf(eldest.getKey(), eldest.getValue());
            // The listener is told only after the entry is gone and its weight has been
            // subtracted.
            if (listener != null) {
                listener.onEviction(eldest.getKey(), eldest.getValue());
            }
        }
    }

    public Object writeReplace() {
        return new SerializedCache<>(this);
    }
}
