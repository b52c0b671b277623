package app.core;

/** Wraps a request posted to the main thread: it delivers the message to the host and source. */
public abstract class Wrapper6 {
    /**
     * Host and source may arrive swapped: dispatchSecondary passes the source in the host's place.
     */
    public abstract void deliver(Object host, Object source, String message, Object extra, Object callback);
}
