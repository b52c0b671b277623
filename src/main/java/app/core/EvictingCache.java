package app.core;

import javax.annotation.concurrent.GuardedBy;

/** The eviction side of a weighted cache: the deque of live nodes and their summed weight. */
public class EvictingCache<K, V> {
    @GuardedBy("evictionLock")
    public final IntrusiveDeque<CacheNode<K, V>> evictionDeque = new IntrusiveDeque<>();
    @GuardedBy("evictionLock")
    public long weightedSize;

    /** Swaps the node's value for a weightless one and takes its weight off the total. */
    @GuardedBy("evictionLock")
    public void makeDead(CacheNode<K, V> node) {
        for (;;) {
            WeightedValue<V> current = node.get();
            if (node.compareAndSet(current, new WeightedValue<>(current.value, 0))) {
                weightedSize -= Math.abs(current.weight);
                return;
            }
        }
    }
}
