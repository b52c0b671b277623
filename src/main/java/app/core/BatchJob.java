package app.core;

/** A job run in batches; it says when it has nothing left to do. */
public interface BatchJob {
    /**
     * True once the job has no work left for another batch.
     */
    boolean isFinished();
}
