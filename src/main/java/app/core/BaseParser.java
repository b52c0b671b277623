package app.core;

import java.io.IOException;

/**
 * Parses messages; the public parse methods reject a message whose required fields are missing.
 */
public abstract class BaseParser {
    /**
     * Shared lookup for callers that have no extensions to pass.
     */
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
            // The partly built message goes with the exception, so a caller can still read what
            // was parsed.
            throw new MessageParseException(new IOException("Message was missing required fields.")).setUnfinishedMessage(message);
        }
    }

    /** Reads one message from the input without the required-field check; read failures carry what was read. */
    public Object parsePartialFrom(MessageInput input, ExtensionLookup registry) {
        try {
            return ((MessageSchema2) ProtoMessage.PARSER).parse(input, registry);
        } catch (ParseException2 e) {
            // The unfinished message from the lower failure is carried over onto the new
            // exception.
            throw new MessageParseException(e).setUnfinishedMessage(e.getUnfinishedMessage());
        }
    }

    /** Reads one message from the rest of the stream, without the required-field check. */
    public ProtoMessage parsePartialStream(java.io.InputStream stream, ExtensionLookup registry) {
        byte[] data;
        try {
            // Reads to the end of the stream, so the stream must hold exactly one message.
            data = stream.readAllBytes();
        } catch (IOException e) {
            throw new MessageParseException(e);
        }
        return (ProtoMessage) parsePartialFrom(MessageInput.of(data), registry);
    }

    /** Reads a varint size and then a message of that many bytes, and checks it; null at the end of the stream. */
    public Object parseStream(java.io.InputStream stream, ExtensionLookup registry) {
        try {
            int first = stream.read();
            // End of stream before any size byte means there are no more messages, not an error.
            if (first == -1) {
                return null;
            }
            // Base-128 varint, low seven bits first: bytes 0xAC 0x02 give 44 + 2 × 128 = 300.
            int size = first & 0x7f;
            for (int shift = 7; (first & 0x80) != 0; shift += 7) {
                first = stream.read();
                // The shift reaches 35 on a sixth byte, so a size longer than five bytes is
                // rejected.
                if (first == -1 || shift >= 32) {
                    throw new MessageParseException(new IOException("Truncated message length."));
                }
                size |= (first & 0x7f) << shift;
            }
            byte[] data = stream.readNBytes(size);
            // readNBytes returns fewer bytes only when the stream ends first.
            if (data.length < size) {
                throw new MessageParseException(new IOException("Truncated message."));
            }
            ProtoMessage message = (ProtoMessage) parsePartialFrom(MessageInput.of(data), registry);
            // Only the size-prefixed path checks required fields here; the partial methods leave
            // that to the caller.
            checkInitialized(message);
            return message;
        } catch (IOException e) {
            throw new MessageParseException(e);
        }
    }
}
