package app.core;

/** Holds the actions put off until the map they belong to is complete. */
public class ActionScheduler {
    public DeferredActions deferred;
}
