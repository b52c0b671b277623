package app.core;

/** A placeholder whose value, while being resolved, leads back to itself. */
public class CircularReferenceException extends RuntimeException {
    public CircularReferenceException(String message) {
        // The message carries the details; no cause is attached.
        super(message);
    }
}
