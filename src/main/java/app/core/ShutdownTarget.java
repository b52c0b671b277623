package app.core;

/** Something that can be shut down. */
public interface ShutdownTarget {
    /**
     * Declares the single action; what repeated calls do is left to implementers.
     */
    void shutdown();
}
