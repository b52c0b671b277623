package app.core;

/**
 * Unchecked wrapper for a failure the caller cannot recover from, with a message saying what was
 * being done.
 */
public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        // The cause keeps the original stack trace; the message should name the failed action.
        super(message, cause);
    }
}
