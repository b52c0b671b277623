package app.core;

/** An event as it is handed on to a worker. */
public class DeliveredEvent {
    public final Event event;

    public DeliveredEvent(Event event) {
        this.event = event;
    }
}
