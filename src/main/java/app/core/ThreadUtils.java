package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.Consumer;

public class ThreadUtils {
    /**
     * Hands each item to task: on the executor, waiting until all are done, or in order on this
     * thread when there is no executor. The first failure of a task is rethrown.
     */
    public static void processItems(Iterable items, Consumer task, ExecutorService executor) {
        // With no executor, items run in order on the caller, and the first failure stops the
        // rest.
        if (executor == null) {
            for (Object item : items) {
                task.accept(item);
            }
            return;
        }
        List<Future<?>> futures = new ArrayList<>();
        // All tasks are submitted before any is waited for, so they may run together.
        for (Object item : items) {
            futures.add(executor.submit(() -> task.accept(item)));
        }
        // Futures are awaited in submission order, so the failure rethrown is the earliest item's,
        // not the earliest in time; later tasks are neither awaited nor cancelled.
        awaitFutures(futures);
    }

    /** Waits for every future; a task's unchecked failure is rethrown as it was. */
    private static void awaitFutures(List<Future<?>> futures) {
        for (Future<?> future : futures) {
            try {
                future.get();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that get cleared, so callers can still see the
                // interrupt.
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                // Any other cause, which cannot be rethrown unchecked, is wrapped.
                throw new RuntimeException(cause);
            }
        }
    }
}
