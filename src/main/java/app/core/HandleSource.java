package app.core;

/**
 * Creates handles by name.
 */
public interface HandleSource {
    /**
     * What the flag means is left to each implementation.
     */
    Handle createHandle(String name, boolean flag);
}
