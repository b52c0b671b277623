package app.core;

/** Told when the last user of a resource has released it. */
public interface ResourceReleaseListener {
    /**
     * Called outside the wrapper's lock, with the key the wrapper was made with.
     */
    void onResourceReleased(Digestible key, ResourceWrapper<?> resource);
}
