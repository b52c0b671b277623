package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A stage that completes with a value; actions chained with then run on that value once it is
 * there, in the order they were chained.
 */
public class ChainedStage {
    private boolean done;
    private Object value;
    private final List<Consumer> waiting = new ArrayList<>();

    public synchronized boolean isDone() {
        return done;
    }

    public void complete(Object value) {
        List<Consumer> ready;
        synchronized (this) {
            if (done) {
                // Later completions are ignored; the first value wins.
                return;
            }
            this.done = true;
            this.value = value;
            // Runs the copied actions outside the lock, so an action may chain or complete other
            // stages.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Consumer action : ready) {
            action.accept(value);
        }
    }

    /** The stage that completes, with the same value, after action has run on this one's value. */
    public ChainedStage then(Consumer action) {
        ChainedStage next = new ChainedStage();
        Consumer step = v -> {
            action.accept(v);
            // next completes only after action returns; if action throws, next never completes.
            next.complete(v);
        };
        Object current;
        synchronized (this) {
            if (!done) {
                waiting.add(step);
                return next;
            }
            current = value;
        }
        // Already done: the action runs at once on the calling thread.
        step.accept(current);
        return next;
    }
}
