package app.core;

/**
 * Thrown when a message with required fields still unset is built.
 */
public class UninitializedValueException extends UninitializedMessageException {
    /**
     * The superclass constructor supplies the empty list; nothing is taken here.
     */
    public UninitializedValueException() {
    }
}
