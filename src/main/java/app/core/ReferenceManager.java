package app.core;

import java.lang.ref.ReferenceQueue;

/** Watches a reference queue and acts on the references that reach it. */
public abstract class ReferenceManager {
    /**
     * Set once and never replaced; onEnqueue and drain are left to subclasses.
     */
    public final ReferenceQueue queue;

    public ReferenceManager(ReferenceQueue queue) {
        this.queue = queue;
    }

    public abstract void onEnqueue(TrackedReference reference);

    public abstract void drain();
}
