package app.core;

public interface ObserverAdder {
    /**
     * The counterpart of ObserverRemover.removeObserver for the same listener type.
     */
    void addObserver(LifecycleListener observer);
}
