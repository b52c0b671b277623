package app.core;

/** Where a decode job is: from the start through the caches and the source to the end. */
public enum DecodeStage {
    /**
     * The constants are declared in the order a job moves through them, from INITIALIZE to
     * FINISHED.
     */
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    FINISHED
}
