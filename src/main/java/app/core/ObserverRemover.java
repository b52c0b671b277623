package app.core;

public interface ObserverRemover {
    /**
     * Counterpart of ObserverAdder.addObserver for the same listener type.
     */
    void removeObserver(LifecycleListener observer);
}
