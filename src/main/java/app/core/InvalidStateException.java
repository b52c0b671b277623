package app.core;

/**
 * Unchecked; it carries a message and no cause.
 */
public class InvalidStateException extends RuntimeException {
    public InvalidStateException(String message) {
        super(message);
    }
}
