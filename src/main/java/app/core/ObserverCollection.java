package app.core;

import java.util.function.Consumer;

/** Observers, some pending. */
public abstract class ObserverCollection {
    public abstract ObserverSet asObserverSet();

    /**
     * Visits the pending observers only, not the whole collection.
     */
    public abstract void forEachPending(Consumer layoutAdapter);

    public abstract void forEachObserver(Consumer<? super KeyedObserver> receiver, Consumer<? super PlainObserver> start);
}
