package app.core;

/** Tells whether a feature is on. */
public interface LoadState {
    /**
     * True when the feature is on; nothing here caches the answer.
     */
    boolean isEnabled();
}
