package app.core;

/** Lifecycle events as state-change observers receive them. */
public enum LifecycleEventKind {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    /**
     * Same constants in the same order as LifecycleEvent, so the ordinals match.
     */
    ON_ANY
}
