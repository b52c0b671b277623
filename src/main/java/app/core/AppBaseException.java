package app.core;

/** Base of the app's own unchecked exceptions. */
public class AppBaseException extends RuntimeException {
    /**
     * Takes only a message; no cause is kept.
     */
    public AppBaseException(String message) {
        super(message);
    }
}
