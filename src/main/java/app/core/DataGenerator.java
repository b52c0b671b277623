package app.core;

/** Produces data for a decode job, one source at a time. */
public interface DataGenerator {
    /** Starts the next load; false when there is nothing left to try. */
    boolean startNext();

    /**
     * Stops the load that startNext began.
     */
    void cancel();
}
