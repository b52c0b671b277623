package app.core;

import java.util.concurrent.ThreadPoolExecutor;

/** One of the engine's executors: the pool its jobs of one kind run on. */
public class ExecutorPool extends PriorityExecutor {
    /**
     * The pool is passed to PriorityExecutor unchanged; this class adds nothing to it.
     */
    public ExecutorPool(ThreadPoolExecutor executor) {
        super(executor);
    }
}
