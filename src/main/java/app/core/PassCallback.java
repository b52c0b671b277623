package app.core;

/** Receives the outcome of a pass; a callback handles the form it cares about and ignores the other. */
public interface PassCallback {
    /**
     * Both forms do nothing by default, so an implementation overrides only the one it handles.
     */
    default void onResult(EventSource source, EventKind event) {
    }

    default void onResult(ValueProvider provider, PassResult result) {
    }
}
