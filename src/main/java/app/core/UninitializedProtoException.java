package app.core;

/**
 * Thrown when a message with required fields still unset is built.
 */
public class UninitializedProtoException extends UninitializedMessageException {
    /**
     * Calls the no-argument superclass constructor, passing an empty list up.
     */
    public UninitializedProtoException() {
    }
}
