package app.core;

/** Scroll state that can be put back to its start. */
public interface ScrollState {
    /**
     * The only method, so a lambda can implement it.
     */
    void reset();
}
