package app.core;

/** Input that could not be read as the type asked for. */
public class ReadException extends RuntimeException {
    /**
     * Keeps the cause, so the underlying failure stays in the stack trace.
     */
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
