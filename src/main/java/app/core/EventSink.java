package app.core;

/**
 * Receives events.
 */
public interface EventSink {
    /**
     * The single method, so a lambda can serve as a sink.
     */
    void dispatch(Event event);
}
