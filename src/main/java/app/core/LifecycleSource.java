package app.core;

/** A lifecycle that observers can follow. */
public abstract class LifecycleSource {
    /** The observer is told the current state at once and every later event. */
    public abstract void register(Object observer);
}
