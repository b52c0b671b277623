package app.core;

import java.io.IOException;

/** A message could not be parsed; carries what was read before the failure. */
public class InvalidMessageException extends RuntimeException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }

    public InvalidMessageException(IOException cause) {
        // The cause's message becomes this message, so getMessage matches the I/O failure.
        super(cause.getMessage(), cause);
    }

    public InvalidMessageException setUnfinishedMessage(Object message) {
        this.unfinishedMessage = message;
        return this;
    }

    /**
     * Sets the same field as setUnfinishedMessage and returns this, so calls can be chained.
     */
    public InvalidMessageException withPartialMessage(Object message) {
        return setUnfinishedMessage(message);
    }

    public Object getUnfinishedMessage() {
        return unfinishedMessage;
    }

    /** The I/O failure behind this one, unchecked; this failure itself when it has no such cause. */
    public RuntimeException unwrapIOException() {
        // Builds a new UncheckedIOException on every call.
        return getCause() instanceof IOException ? new java.io.UncheckedIOException((IOException) getCause()) : this;
    }

    /**
     * Reads the same field as getUnfinishedMessage.
     */
    public Object getPartialMessage() {
        return unfinishedMessage;
    }
}
