package app.core;

import android.app.job.JobWorkItem;

public class QueuedWork {
    public final JobEngine engine;
    public final JobWorkItem item;

    /**
     * Both fields are final: the engine and work item are fixed at construction.
     */
    public QueuedWork(JobEngine engine, JobWorkItem item) {
        this.engine = engine;
        this.item = item;
    }
}
