package app.core;

import javax.annotation.concurrent.GuardedBy;

/** The eviction side of a weighted cache: the deque of live nodes and their summed weight. */
public class EvictingCache<K, V> extends BoundedCache<K, V> {
    /** The object the cache was made for, and the total weight it may hold. */
    public Object owner;
    public long capacity;

    public EvictingCache() {
    }

    public EvictingCache(Object owner, long capacity) {
        this.owner = owner;
        this.capacity = capacity;
    }

    @GuardedBy("evictionLock")
    public final IntrusiveDeque<CacheNode<K, V>> evictionDeque = new IntrusiveDeque<>();
    @GuardedBy("evictionLock")
    public long weightedSize;

    /** Swaps the node's value for a weightless one and takes its weight off the total. */
    @GuardedBy("evictionLock")
    public void makeDead(CacheNode<K, V> node) {
        for (;;) {
            WeightedValue<V> current = node.get();
            // Retries until the swap lands, because another thread may change the value between
            // get and compareAndSet. The value is kept; only its weight becomes 0.
            if (node.compareAndSet(current, new WeightedValue<>(current.value, 0))) {
                // abs means a negative weight also lowers the total by its size; for example, -3
                // takes 3 off.
                weightedSize -= Math.abs(current.weight);
                return;
            }
        }
    }
}
