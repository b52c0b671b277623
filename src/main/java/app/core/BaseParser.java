package app.core;

import java.io.IOException;

/**
 * Parses messages; the public parse methods reject a message whose required fields are missing.
 */
public abstract class BaseParser {
    public static final ExtensionLookup EMPTY_LOOKUP = new ExtensionLookup();
    public final ParserState state;
    public final int flags;

    public BaseParser() {
        this(null, 0);
    }

    public BaseParser(ParserState state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    public void checkInitialized(ProtoMessage message) {
        if (message != null && !message.isInitialized()) {
            throw new MessageParseException(new IOException("Message was missing required fields.")).setUnfinishedMessage(message);
        }
    }
}
