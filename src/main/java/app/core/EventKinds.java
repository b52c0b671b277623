package app.core;

/** The kinds of event that listeners register for. */
public final class EventKinds {
    /** The plain event, under the name registrations use. */
    public static final Event DEFAULT = Event.DEFAULT;

    /**
     * Private: the class only holds constants and is never instantiated.
     */
    private EventKinds() {
    }
}
