package app.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes, as protobuf messages keep unknown fields and byte fields; EMPTY has none. */
public final class EmptyUnknownFields extends ByteData {
    public static final EmptyUnknownFields EMPTY = new EmptyUnknownFields(new byte[0]);

    public EmptyUnknownFields(byte[] bytes) {
        super(bytes);
    }

    /** The UTF-8 bytes of the text. */
    public static EmptyUnknownFields fromString(String text) {
        // UTF-8 is always available, so this never fails on the charset.
        return new EmptyUnknownFields(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    /** These bytes followed by other's: merged unknown fields keep both runs of fields. */
    public EmptyUnknownFields concat(EmptyUnknownFields other) {
        // An empty side returns the other object itself and copies nothing. For example, 3 bytes
        // joined with 0 bytes returns this.
        if (other.bytes.length == 0) {
            return this;
        }
        if (bytes.length == 0) {
            return other;
        }
        // 3 bytes joined with 2 bytes give 5, with other's bytes starting at index 3.
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new EmptyUnknownFields(joined);
    }

    /** Merging unknown fields keeps both runs: the same as concat. */
    public EmptyUnknownFields merge(EmptyUnknownFields other) {
        return concat(other);
    }

    /** The bytes are kept as read, tags included, so they are written back unchanged. */
    public void writeTo(CodedStream output) {
        output.writeRawBytes(bytes, 0, bytes.length);
    }

    public int getSerializedSize() {
        // The bytes are written raw with no extra framing, so the size is their count.
        return bytes.length;
    }

    /** As ByteData.toUtf8: decoding by the charset's name, whose lookup may fail. */
    public String toUtf8String() throws UnsupportedEncodingException {
        return toUtf8();
    }

    public boolean isValidUtf8() {
        try {
            // A fresh decoder reports malformed input instead of replacing it, so any bad sequence
            // gives false.
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares contents, so two instances with the same bytes are equal, and hashCode agrees.
        return o == this || (o instanceof EmptyUnknownFields && Arrays.equals(bytes, ((EmptyUnknownFields) o).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
