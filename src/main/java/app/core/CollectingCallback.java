package app.core;

import java.util.List;
import java.util.function.Consumer;

/**
 * Receives the result of a finished job. Kind 1 (the view's sorted nodes) records the result's
 * arrival in the index and adds it to the list.
 */
public final class CollectingCallback implements Consumer {
    public final Object owner;
    public final List results;
    public final SortIndex index;
    /**
     * kind is stored but never read, so every result takes the same path.
     */
    public final int kind;

    public CollectingCallback(Object owner, List results, SortIndex index, int kind) {
        this.owner = owner;
        this.results = results;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // Jobs complete on their own threads, so the list is guarded by itself.
        synchronized (results) {
            // Recording and adding under one lock keeps the index and the list in step.
            index.record(result);
            results.add(result);
        }
    }
}
