package app.core;

/** The states of a lifecycle, in the order a lifecycle reaches them. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /**
     * Uses declaration order, so STARTED.isAtLeast(CREATED) is true. Reordering the constants
     * changes every result.
     */
    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
