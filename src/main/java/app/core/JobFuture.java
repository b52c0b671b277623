package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The result of a job: listeners run on their executor once it is set, at once if it already is. */
public class JobFuture {
    /**
     * Parallel lists kept the same length: listener i runs on executor i.
     */
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private boolean done;
    private Object value;

    public void addListener(Runnable listener, Executor executor) {
        // Registers only while not done. Otherwise the listener runs after the lock is released,
        // so no executor work runs while this monitor is held.
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    /** Completes the result; only the first call counts. */
    public void set(Object result) {
        List<Runnable> toRun;
        List<Executor> on;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            // The lists are copied and cleared under the lock, and the copies run outside it. A
            // later set returns early because done is true.
            toRun = new ArrayList<>(listeners);
            on = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
        }
        for (int i = 0; i < toRun.size(); i++) {
            on.get(i).execute(toRun.get(i));
        }
    }

    public synchronized boolean isDone() {
        return done;
    }

    /** The result; null until it is set. */
    public synchronized Object get() {
        return value;
    }
}
