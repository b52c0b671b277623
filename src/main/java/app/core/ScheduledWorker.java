/*
 * Worker record that starts its count at zero and takes its thread from the host object.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScheduledWorker
{
    public int count;

    public final Thread thread;

    public ScheduledWorker(WorkerHost threadConstructor)
    {
        super();

        new ConcurrentHashMap();

        this.count = 0;
        // Throws NullPointerException when the host has no handler, so the worker is never built
        // in that case.
        Objects.requireNonNull(threadConstructor.handler);
        this.thread = threadConstructor.workerThread;
    }

}
