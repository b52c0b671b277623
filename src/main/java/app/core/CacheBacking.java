package app.core;

import java.lang.ref.ReferenceQueue;

/**
 * The reference manager behind a cache strategy's references.
 */
public abstract class CacheBacking extends ReferenceManager {
    public CacheBacking(ReferenceQueue queue) {
        super(queue);
    }
}
