/*
 * Runnable that evicts one node from its cache: it unlinks the node from the eviction deque, then
 * marks it dead through makeDead.
 */
package app.core;

import javax.annotation.concurrent.GuardedBy;

public final class EvictTask implements Runnable {
    public final EvictingCache cache;
    public final CacheNode node;

    @Override // java.lang.Runnable
    @GuardedBy("evictionLock")
    public void run() {
        EvictingCache handler = this.cache;
        // The link check lets the task run for a node already off the deque; makeDead runs in both
        // cases.
        if (handler.evictionDeque.isLinked(this.node)) {
            handler.evictionDeque.unlink(this.node);
        }
        handler.makeDead(this.node);
    }

    public EvictTask(EvictingCache cache, CacheNode node) {
        this.cache = cache;
        this.node = node;
    }
}
