package app.core;

/**
 * Thrown when a message is built while required fields are still missing.
 */
public class IncompleteMessageException extends RuntimeException {
    public IncompleteMessageException() {
        this("Message was missing required fields.");
    }

    public IncompleteMessageException(String message) {
        super(message);
    }

    /**
     * Passes on only the message, not this exception as a cause.
     */
    public ParseException3 asInvalidProtocolBufferException() {
        return new ParseException3(getMessage());
    }
}
