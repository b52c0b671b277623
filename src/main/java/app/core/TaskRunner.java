package app.core;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** An action queued on an executor; awaitAll waits for a batch of them. */
public class TaskRunner {
    public final Future<?> future;

    public TaskRunner(Future<?> future) {
        this.future = future;
    }

    public static TaskRunner submit(Action action, ExecutorService executor) {
        return new TaskRunner(executor.submit(action::run));
    }

    /**
     * Also true before the task has started.
     */
    public boolean isRunning() {
        return !future.isDone();
    }

    /**
     * Waits in list order. The first failure ends the wait, and later tasks are neither awaited
     * nor cancelled.
     */
    public static void awaitAll(ArrayList tasks) {
        try {
            for (Object task : tasks) {
                ((TaskRunner) task).future.get();
            }
        } catch (InterruptedException e) {
            // Restore the interrupt flag before wrapping, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            // Passes on the task's own exception, wrapped, not the ExecutionException around it.
            throw new RuntimeException(e.getCause());
        }
    }
}
