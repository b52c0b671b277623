package app.core;

import java.util.Collection;
import java.util.concurrent.ExecutorService;

/**
 * A task that collects its work items from a node collection and runs them on an executor.
 */
public abstract class ExecutorTask {
    /**
     * Gives the work items found under root, in a collection of the subclass's choosing.
     */
    public abstract Collection collect(NodeCollection root, Object param);

    /**
     * Runs the given items on the service and returns a result whose type the subclass decides.
     */
    public abstract Object run(Collection collection, ExecutorService service);

    public abstract String describe();

    public abstract boolean isBlocked();

    public abstract void clearCache();
}
