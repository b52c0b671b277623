package app.core;

/** A built message lacks required fields. */
public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.");
    }

    /**
     * Keeps the message but attaches no cause.
     */
    public InvalidMessageException asInvalidProtocolBufferException() {
        return new InvalidMessageException(getMessage());
    }
}
