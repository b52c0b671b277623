package app.core;

/**
 * Thrown from a path that the callers never take.
 */
public class UnreachableException extends RuntimeException {
    /**
     * No message; the other constructor can say which path was hit.
     */
    public UnreachableException() {
    }

    public UnreachableException(String message) {
        super(message);
    }
}
