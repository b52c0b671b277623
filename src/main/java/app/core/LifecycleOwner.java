package app.core;

/** Has a lifecycle. */
public interface LifecycleOwner {
    LifecycleSource provide();
}
