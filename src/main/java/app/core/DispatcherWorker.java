package app.core;

import java.util.ArrayDeque;

/**
 * Delivers a lifecycle's events to the observers of its registry. Events posted while another is
 * being delivered wait in order; sync delivers all that wait before the observer list changes.
 */
public class DispatcherWorker {
    public final ObserverRegistry registry;
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public DispatcherWorker(ObserverRegistry registry) {
        this.registry = registry;
    }

    public void post(Runnable event) {
        // Only queues the event; nothing runs until sync.
        pending.add(event);
    }

    /** Delivers every waiting event, in the order posted. */
    public void sync() {
        Runnable event;
        // An event posted while another runs joins the tail and is delivered by this same loop. It
        // comes after the events that were already waiting.
        while ((event = pending.poll()) != null) {
            event.run();
        }
    }
}
