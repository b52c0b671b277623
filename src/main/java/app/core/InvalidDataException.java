package app.core;

/**
 * Unchecked; it carries a message and no cause.
 */
public class InvalidDataException extends RuntimeException {
    public InvalidDataException(String message) {
        super(message);
    }
}
