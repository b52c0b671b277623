package app.core;

/** Something that handles what a dispatcher hands it; the kinds of handler name their callbacks. */
public interface Handler {
    /** Handles an item filed under the given kind; a handler that takes no such items ignores it. */
    default void handle(Object kind, Object item) {
    }

    /** Handles an environment handed to it alone, filed under no kind. */
    default void handle(Env env) {
        // Forwards with a null kind, so a handler that overrides only the two-argument method
        // still receives environments.
        handle(null, env);
    }
}
