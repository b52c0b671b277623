package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference whose owner is evicted once the referent is collected.
 */
public class TrackedReference extends WeakReference<Object> {
    private final Evictable owner;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Evictable owner) {
        super(referent, queue);
        // owner is held strongly, so it stays reachable after the referent is collected.
        this.owner = owner;
    }

    public Evictable owner() {
        return owner;
    }
}
