package app.core;

/**
 * Something that drops its cached state when the reference that tracked it is cleared.
 */
public interface Evictable {
    /**
     * Called once the tracking reference is cleared, to drop the cached state.
     */
    void evict();
}
