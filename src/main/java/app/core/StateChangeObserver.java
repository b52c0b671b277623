package app.core;

/** Told of each lifecycle event of the owner it observes. */
public interface StateChangeObserver {
    /**
     * The owner comes with each event, so the observer does not need to hold it.
     */
    void onResult(LifecycleHolder owner, LifecycleEventKind event);
}
