package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order they were given, each on a thread of its own once the
 * one before it has finished.
 */
public class SerialTaskExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                // In finally so that a task that throws still lets the next one start.
                scheduleNext();
            }
        });
        // A null active means no task is running; otherwise the running task starts this one when
        // it is done.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            // A new thread for each task; the order holds because the next thread starts only
            // after the previous run returns.
            new Thread(active).start();
        }
    }
}
