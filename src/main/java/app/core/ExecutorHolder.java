package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the shared scheduler; it is created when the class is first used.
 */
public final class ExecutorHolder {
    /**
     * One thread, so scheduled tasks run one at a time, in submission order.
     */
    public static final ScheduledExecutorService DEFAULT = Executors.newSingleThreadScheduledExecutor();

    private ExecutorHolder() {
    }
}
