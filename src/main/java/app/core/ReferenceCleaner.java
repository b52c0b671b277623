/*
 * Drains its reference queue each time a tracked reference is enqueued, evicting the owner of
 * every dequeued TrackedReference and clearing every polled reference. The shared map serves as a
 * per-queue claim: putIfAbsent takes the queue, the finally block releases it even if an eviction
 * throws, and a drain that finds the queue already claimed returns at once instead of waiting.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public class ReferenceCleaner extends ReferenceManager {
    // Queues currently being drained, so only one thread drains a queue at a time
    public static final ConcurrentHashMap<ReferenceQueue, ReferenceManager> managers;

    static {
        managers = new ConcurrentHashMap<ReferenceQueue, ReferenceManager>(4, 0.9f, 2);
    }

    public ReferenceCleaner(final ReferenceQueue referenceQueue) {
        super(referenceQueue);
    }

    @Override
    public void onEnqueue(final TrackedReference reference) {
        this.drain();
    }

    @Override
    public void drain() {
        final ReferenceQueue queue = this.queue;
        if (ReferenceCleaner.managers.putIfAbsent(queue, this) == null) {
            try {
                Reference<?> poll;
                Evictable evictTarget;
                // poll does not block, so the loop stops as soon as the queue is empty.
                while ((poll = queue.poll()) != null) {
                    if (poll instanceof TrackedReference) {
                        evictTarget = ((TrackedReference) poll).owner();
                        if (evictTarget != null) {
                            evictTarget.evict();
                        }
                    }
                    poll.clear();
                }
            } finally {
                ReferenceCleaner.managers.remove(queue);
            }
        }
    }

    @Override
    public String toString() {
        return "ReferenceManager(callback)";
    }
}
