package app.core;

/**
 * Unchecked; it carries a message and no cause.
 */
public class InvalidEnumException extends RuntimeException {
    public InvalidEnumException(String message) {
        super(message);
    }
}
