package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Parses messages from encoded input, with or without extensions and length prefixes. */
public abstract class MessageParserBase {
    /** The registry used when a caller gives none: it knows no extensions. */
    public static final ProtoExtensions EMPTY_EXTENSIONS = new ProtoExtensions();

    /** Parses without checking that required fields are set. */
    public abstract Object parsePartialFrom(ProtoInput input, ProtoExtensions extensionRegistry);

    public abstract Object parseFrom(ProtoInput input);

    public abstract Object parseFrom(ProtoInput input, ProtoExtensions extensionRegistry);

    public abstract Object parseFrom(InputStream input);

    /** Reads a length prefix first and then a message of that length. */
    public abstract Object parseDelimitedFrom(InputStream input);

    public abstract Object parseDelimitedFrom(InputStream input, ProtoExtensions extensionRegistry);

    /** Reads the whole stream as one message, without checking its required fields. */
    public ProtoMessage readPartial(InputStream stream, ProtoExtensions extensions) {
        byte[] data;
        try {
            // Reads until the stream ends, so the message must span the whole stream.
            data = stream.readAllBytes();
        } catch (IOException e) {
            // The read failure is passed on unchecked, with the IOException as cause.
            throw new ProtoParseException(e);
        }
        return readPartial(data, extensions);
    }

    /** Reads data as one message, which must end where the data ends; required fields unchecked. */
    public ProtoMessage readPartial(byte[] data, ProtoExtensions extensions) {
        ProtoInput input = ProtoInput.of(data);
        ProtoMessage message = (ProtoMessage) parsePartialFrom(input, extensions);
        try {
            ((CodedInput2) input.input).checkLastTagWas(0);
        } catch (InvalidMessageException e) {
            // The refusal carries the message as read so far.
            throw e.setUnfinishedMessage(message);
        }
        return message;
    }

    /**
     * Reads a varint length and then a message of that length, required fields unchecked; null
     * when the stream is already at its end.
     */
    public ProtoMessage readMessage(InputStream stream, ProtoExtensions extensions) {
        try {
            int first = stream.read();
            // Null only when the stream ends before the first size byte; an end after that is
            // malformed.
            if (first == -1) {
                return null;
            }
            // Each size byte gives 7 low bits, and its high bit says another follows. For example,
            // 0x96 0x01 gives 0x16 | (1 << 7) = 150.
            int size = first & 0x7f;
            for (int shift = 7; (first & 0x80) != 0; shift += 7) {
                first = stream.read();
                // At most five size bytes (shifts 0 to 28); a sixth byte, or an end within the
                // size, is refused.
                if (first == -1 || shift > 28) {
                    throw new InvalidMessageException("Malformed size of a delimited message.");
                }
                size |= (first & 0x7f) << shift;
            }
            // readNBytes gives fewer bytes when the stream ends first, so the length is checked.
            byte[] data = stream.readNBytes(size);
            if (data.length < size) {
                throw new InvalidMessageException("Delimited message ended early.");
            }
            return readPartial(data, extensions);
        } catch (IOException e) {
            throw new ProtoParseException(e);
        }
    }

    /** A message that lacks required fields is refused; the exception carries it as read. */
    public static void checkInitialized(ProtoMessage message) {
        // A null message passes without a check.
        if (message != null && !message.isInitialized()) {
            throw new MissingFieldsException().asInvalidProtocolBufferException().setUnfinishedMessage(message);
        }
    }
}
