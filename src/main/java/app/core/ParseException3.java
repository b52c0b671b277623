package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Malformed wire data; the factories give the usual reasons. */
public class ParseException3 extends InvalidMessageException {
    public ParseException3(String message) {
        super(message);
    }

    public ParseException3(IOException cause) {
        super(cause);
    }

    @Override
    public ParseException3 setUnfinishedMessage(Object message) {
        // Overridden only to return this type, so a factory result chains without a cast.
        super.setUnfinishedMessage(message);
        return this;
    }

    // The I/O failure this wraps, when there is one, else this exception itself.
    public RuntimeException unwrapIOException() {
        return getCause() instanceof IOException ? new UncheckedIOException((IOException) getCause()) : this;
    }

    /**
     * Each factory makes a new exception with a fixed message. Nothing is shared, so an unfinished
     * message set on one leaves the others alone.
     */
    public static ParseException3 truncatedMessage() {
        return new ParseException3("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static ParseException3 negativeSize() {
        return new ParseException3("A protocol message contained an embedded message or string with a negative size.");
    }

    public static ParseException3 malformedVarint() {
        return new ParseException3("A varint in the input was malformed.");
    }

    public static ParseException3 invalidTag() {
        return new ParseException3("A protocol message contained an invalid tag (zero).");
    }

    public static ParseException3 invalidEndTag() {
        return new ParseException3("A protocol message end-group tag did not match the expected tag.");
    }

    public static ParseException3 invalidWireType() {
        return new ParseException3("A protocol message tag had an invalid wire type.");
    }

    public static ParseException3 parseFailure() {
        return new ParseException3("Failed to parse the message.");
    }
}
