package app.core;

import java.util.ArrayDeque;

/** The work queue of one access kind: tasks run in the order they were scheduled, each once. */
public class KindScheduler {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void schedule(Runnable task) {
        pending.add(task);
    }

    public boolean isEmpty() {
        return pending.isEmpty();
    }

    /** Runs the scheduled tasks, including those they schedule, until none is left. */
    public void run() {
        Runnable task;
        // poll gives null only once the queue is empty. Tasks scheduled while running join the
        // tail, so this loop runs them too.
        while ((task = pending.poll()) != null) {
            task.run();
        }
    }
}
