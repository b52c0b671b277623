package app.core;

import java.io.IOException;

/** A message could not be parsed; carries what was read before the failure. */
public class InvalidMessageException extends RuntimeException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }

    public InvalidMessageException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public InvalidMessageException setUnfinishedMessage(Object message) {
        this.unfinishedMessage = message;
        return this;
    }

    public InvalidMessageException withPartialMessage(Object message) {
        return setUnfinishedMessage(message);
    }

    public Object getUnfinishedMessage() {
        return unfinishedMessage;
    }

    public Object getPartialMessage() {
        return unfinishedMessage;
    }
}
