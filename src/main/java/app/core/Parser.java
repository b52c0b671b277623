package app.core;

import java.io.IOException;
import java.io.InputStream;

public interface Parser {

    /** Reads one message from the rest of the stream; required fields are checked. */
    default Object parseFrom(InputStream input, ProtoRegistry registry) {
        try {
            // Reads the stream to its end, so only one message can be taken this way.
            byte[] bytes = input.readAllBytes();
            return ((MessageSchema2) this).parseFrom(new ByteArrayReader(bytes, 0, bytes.length, false, null), registry);
        } catch (IOException e) {
            throw new InvalidMessageException(e);
        }
    }

    /**
     * Reads one message written with its size in front (a varint), leaving the stream just after
     * it; null when the stream is already at its end.
     */
    default Object parseDelimitedFrom(InputStream input, ProtoRegistry registry) {
        try {
            // -1 before any byte means a clean end, so null is returned instead of an error.
            int first = input.read();
            if (first == -1) {
                return null;
            }
            // The size is a varint, 7 bits per byte with the low bits first. For example, bytes
            // 0x96 0x01 give 22 + (1 << 7) = 150.
            int size = first & 0x7f;
            int shift = 7;
            int b = first;
            while ((b & 0x80) != 0) {
                b = input.read();
                if (b == -1) {
                    throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                // Bits beyond 32 are read but dropped, so the size stays an int.
                if (shift < 32) {
                    size |= (b & 0x7f) << shift;
                }
                shift += 7;
                // A varint longer than ten bytes is malformed; the check fires as soon as the
                // eleventh byte is read.
                if (shift > 70) {
                    throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
                }
            }
            byte[] bytes = input.readNBytes(size);
            // readNBytes returns fewer bytes when the stream ends early, which means the message
            // was cut short.
            if (bytes.length < size) {
                throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            return ((MessageSchema2) this).parseFrom(new ByteArrayReader(bytes, 0, size, false, null), registry);
        } catch (IOException e) {
            throw new InvalidMessageException(e);
        }
    }
}
