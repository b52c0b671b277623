package app.core;

import java.util.List;

/** A message lacks required fields. */
public class InvalidProtocolException extends RuntimeException {
    public final List<String> missingFields;

    public InvalidProtocolException(List<String> missingFields) {
        // An empty list leaves nothing after the colon and space.
        super("Message missing required fields: " + String.join(", ", missingFields));
        this.missingFields = missingFields;
    }

    /**
     * Only the message is carried over; missingFields is dropped, and this exception is not set as
     * the cause.
     */
    public InvalidMessageException asInvalidProtocolBufferException() {
        return new InvalidMessageException(getMessage());
    }
}
