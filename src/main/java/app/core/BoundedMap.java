package app.core;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;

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
        checkNotNull(key);
        checkNotNull(value);
        V old = super.put(key, value);
        if (old != null) {
            weightedSize -= weigher.weightOf(key, old);
        }
        weightedSize += weigher.weightOf(key, value);
        evict();
        return old;
    }

    /** Each entry goes through put, so it is weighed and may evict. */
    @Override
    public synchronized void putAll(Map<? extends K, ? extends V> entries) {
        for (Map.Entry<? extends K, ? extends V> entry : entries.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public synchronized V putIfAbsent(K key, V value) {
        V old = get(key);
        return old != null ? old : put(key, value);
    }

    @Override
    public synchronized V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> remapping) {
        V old = get(key);
        return store(key, old == null ? value : remapping.apply(old, value));
    }

    @Override
    public synchronized V compute(K key, BiFunction<? super K, ? super V, ? extends V> remapping) {
        return store(key, remapping.apply(key, get(key)));
    }

    /** Puts the value, or removes the key for null, as merge and compute do; gives the value. */
    private V store(K key, V value) {
        if (value == null) {
            remove(key);
        } else {
            put(key, value);
        }
        return value;
    }

    @Override
    public synchronized V get(Object key) {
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
        while (weightedSize > capacity.get() && it.hasNext()) {
            Map.Entry<K, V> eldest = it.next();
            it.remove();
            weightedSize -= weigher.weightOf(eldest.getKey(), eldest.getValue());
            if (listener != null) {
                listener.onEviction(eldest.getKey(), eldest.getValue());
            }
        }
    }

    public Object writeReplace() {
        return new SerializedCache<>(this);
    }
}
