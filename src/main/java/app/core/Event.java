package app.core;

/**
 * An event that is recorded or dispatched; DEFAULT is the plain event.
 */
public class Event {
    /**
     * The single shared instance; EventKinds.DEFAULT is this same object.
     */
    public static final Event DEFAULT = new Event();
}
