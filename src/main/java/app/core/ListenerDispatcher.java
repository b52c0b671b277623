package app.core;

import java.util.function.Consumer;

/** Hands an event to each listener of a set, in the order they were added, for their owner. */
public class ListenerDispatcher implements Consumer {
    public final ListenerSet listeners;
    public final Object owner;

    public ListenerDispatcher(ListenerSet listeners, Object owner) {
        this.listeners = listeners;
        this.owner = owner;
    }

    @Override
    public void accept(Object event) {
        // Walks the set itself, so a listener that changes the set during this walk can make the
        // iterator throw ConcurrentModificationException.
        for (Object listener : listeners) {
            // Listeners that are not Consumers are skipped without notice.
            if (listener instanceof Consumer) {
                ((Consumer) listener).accept(event);
            }
        }
    }
}
