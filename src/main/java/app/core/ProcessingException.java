package app.core;

/** A failure while processing input; IoFailure marks the ones caused by I/O. */
public class ProcessingException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
