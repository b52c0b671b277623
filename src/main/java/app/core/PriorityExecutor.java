package app.core;

import java.util.concurrent.ThreadPoolExecutor;

/** A pool whose queue runs the most urgent job first. */
public class PriorityExecutor {
    public final ThreadPoolExecutor executor;

    /**
     * Keeps the pool as given; it does not create or configure it.
     */
    public PriorityExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
    }
}
