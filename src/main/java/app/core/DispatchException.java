package app.core;

/** An input that could not be read, with the origin it came from. */
public class DispatchException extends RuntimeException {
    public final Origin origin;

    public DispatchException(Origin origin, String message, Throwable cause) {
        // With an origin the message reads "origin: message"; without one the message is kept
        // unchanged.
        super(origin == null ? message : origin + ": " + message, cause);
        this.origin = origin;
    }

    public DispatchException(Origin origin, String message) {
        this(origin, message, null);
    }
}
