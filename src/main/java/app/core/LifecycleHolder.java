package app.core;

/** Has a lifecycle, under the name state-change observers use. */
public interface LifecycleHolder {
    /**
     * Typed as Object, so callers cast it to the lifecycle type they expect.
     */
    Object getLifecycle();
}
