package app.core;

/** A message that knows the default instance of its type. */
public interface Walkable {
    /**
     * Returns Object, so callers cast to the message type they expect.
     */
    Object getDefaultInstanceForType();
}
