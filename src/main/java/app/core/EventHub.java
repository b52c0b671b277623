package app.core;

import java.util.ArrayList;
import java.util.List;

/** A hub that keeps the callbacks and listeners registered with it, in registration order. */
public class EventHub {
    public final List<HubCallback> callbacks = new ArrayList<>();
    public final List<HubListener> listeners = new ArrayList<>();

    /**
     * Both lists grow together, so the callback and listener at one index came from one call.
     * Nulls are stored as given.
     */
    public void register(HubCallback callback, HubListener listener) {
        callbacks.add(callback);
        listeners.add(listener);
    }
}
