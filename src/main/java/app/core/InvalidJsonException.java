package app.core;

/**
 * Unchecked; it carries a message and no cause.
 */
public class InvalidJsonException extends RuntimeException {
    public InvalidJsonException(String message) {
        super(message);
    }
}
