package app.core;

import java.io.IOException;

/**
 * A message could not be parsed; the message being read is attached as the unfinished one. As
 * protobuf's InvalidProtocolBufferException, it is an IOException.
 */
public class ParseException2 extends IOException {
    /**
     * Public and settable; it stays null until one of the setters gives it a message.
     */
    public Object unfinishedMessage;

    public ParseException2(String message) {
        super(message);
    }

    public ParseException2(IOException cause) {
        // Takes the cause's message as its own, so the text matches the I/O failure.
        super(cause.getMessage(), cause);
    }

    public ParseException2 setUnfinishedMessage(Object message) {
        this.unfinishedMessage = message;
        return this;
    }

    /**
     * This and the next two setters are other names for setUnfinishedMessage; all set the same
     * field and return this.
     */
    public ParseException2 withUnfinishedMessage(Object message) {
        return setUnfinishedMessage(message);
    }

    public ParseException2 withPartialMessage(Object message) {
        return setUnfinishedMessage(message);
    }

    public ParseException2 attachTo(Object message) {
        return setUnfinishedMessage(message);
    }

    public Object getUnfinishedMessage() {
        return unfinishedMessage;
    }

    /**
     * This and getPartialMessage are other names for getUnfinishedMessage and return the same
     * field.
     */
    public Object getUnfinished() {
        return unfinishedMessage;
    }

    public Object getPartialMessage() {
        return unfinishedMessage;
    }

    /** The I/O failure behind this one when there is one; this failure itself otherwise. */
    public IOException unwrapIOException() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
