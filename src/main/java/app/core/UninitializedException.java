package app.core;

/**
 * Thrown when a message with required fields still unset is built.
 */
public class UninitializedException extends UninitializedMessageException {
    /**
     * Calls the superclass's no-argument constructor, which passes an empty list.
     */
    public UninitializedException() {
    }
}
