package app.core;

/** Drops the entries it no longer needs. */
public interface Prunable {
    /**
     * What counts as no longer needed is left to each implementation.
     */
    void prune();
}
