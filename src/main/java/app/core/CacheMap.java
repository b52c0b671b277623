package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stays idle, leaving collected references on the queue, until more than threshold references
 * were reported; from then on it hands every reference to the callback manager, which drains the
 * queue.
 */
public class CacheMap extends CacheBacking {
    public final ReferenceQueue idleQueue;
    public final ReferenceManager callback;
    public final int threshold;
    public final AtomicInteger refCount = new AtomicInteger();
    // Null while idle.
    public volatile ReferenceManager active;

    public CacheMap(ReferenceQueue queue, ReferenceQueue idleQueue, ReferenceManager callback, int threshold) {
        super(queue);
        this.idleQueue = idleQueue;
        this.callback = callback;
        this.threshold = threshold;
    }

    @Override
    public void onEnqueue(TrackedReference reference) {
        if (active == callback) {
            callback.onEnqueue(reference);
            return;
        }
        int count = refCount.incrementAndGet();
        // A negative count means the counter overflowed.
        if (count > threshold || count < 0) {
            active = callback;
        }
    }

    @Override
    public void drain() {
        ReferenceManager manager = active;
        if (manager != null) {
            manager.drain();
        }
    }
}
