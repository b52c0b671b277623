package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A queue of work that runs later, one piece after another, on the queue's own worker thread. */
public class Queue<T> {
    /**
     * One worker thread runs posted work in the order posted, never two at once.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Queue");
        // A daemon thread does not keep the JVM alive, so work still queued at exit may never run.
        thread.setDaemon(true);
        return thread;
    });

    /** Queues work and returns at once. */
    public void post(Runnable work) {
        worker.execute(work);
    }
}
