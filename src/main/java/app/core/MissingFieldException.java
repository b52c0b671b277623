package app.core;

/** A required field was not set before build. */
public class MissingFieldException extends RuntimeException {
    public MissingFieldException() {
        // The message is fixed and does not say which fields were missing.
        super("Message was missing required fields.");
    }
}
