package app.core;

import java.util.function.Consumer;

/** Runs when a job's result is set and hands that result to the callback. */
public class JobCallback implements Runnable {
    public final Job job;
    public final Consumer callback;
    public final int kind;

    public JobCallback(Job job, Consumer callback, int kind) {
        this.job = job;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Reads the result when it runs: as a listener of job.result it sees the set value, but
        // run earlier it passes null.
        callback.accept(job.result.get());
    }
}
