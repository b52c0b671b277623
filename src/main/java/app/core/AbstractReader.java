package app.core;

import java.io.InputStream;

/** Base of the parsers that read their input one token at a time. */
public abstract class AbstractReader {
    /** Reads the whole stream as one message, without checking its required fields. */
    public abstract ParsedMessage parsePartialFrom(InputStream stream, ExtensionLookup registry);

    /** The message the stream holds, as a generated message; its required fields are not checked. */
    public MessageBase parseUnchecked(InputStream stream, ExtensionLookup registry) {
        // The cast throws ClassCastException when the parsed message is not a MessageBase.
        return (MessageBase) parsePartialFrom(stream, registry);
    }

    /** A message that lacks required fields is refused; the exception carries it as read. */
    public static void checkInitialized(MessageBase message) {
        // A null message passes without any check, so callers must handle null themselves.
        if (message != null && !message.isInitialized()) {
            throw new MissingFieldsException().asInvalidProtocolBufferException().setUnfinishedMessage(message);
        }
    }
}
