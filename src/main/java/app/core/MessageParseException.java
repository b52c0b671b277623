package app.core;

import java.io.IOException;

public class MessageParseException extends RuntimeException {
    public Object unfinishedMessage;

    /**
     * The message is taken from the cause, which is kept as the cause.
     */
    public MessageParseException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * Returns this, so a throw can attach the message and rethrow in one expression.
     */
    public MessageParseException setUnfinishedMessage(Object message) {
        this.unfinishedMessage = message;
        return this;
    }
}
