package app.core;

import java.util.concurrent.ScheduledFuture;

/**
 * Holds the scheduled heartbeat, so that it can be cancelled.
 */
public final class HeartbeatScheduler {
    /**
     * Volatile, so a task stored on one thread is seen by another that cancels it. Null until set.
     */
    public static volatile ScheduledFuture<?> task;

    /**
     * No instances are made; the class only holds the static task.
     */
    private HeartbeatScheduler() {
    }
}
