package app.core;

/**
 * Gets each new version of an observed value.
 */
public interface ValueObserver {
    /**
     * May be called many times, once per version, with any type of value.
     */
    void onResult(Object value);
}
