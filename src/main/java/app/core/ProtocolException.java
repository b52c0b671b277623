package app.core;

/** A built message lacks required fields. */
public class ProtocolException extends RuntimeException {
    public ProtocolException() {
        super("Message was missing required fields.");
    }

    public InvalidMessageException asInvalidProtocolBufferException() {
        // Only the message text is passed on; this exception itself is not.
        return new InvalidMessageException(getMessage());
    }
}
