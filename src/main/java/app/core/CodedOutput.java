package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * A {@link CodedStream} for messages that write themselves to this type.
 */
public class CodedOutput extends CodedStream {
    public CodedOutput(byte[] buffer, int limit, OutputStream output) {
        super(buffer, limit, output);
    }

    public static CodedOutput newInstance(OutputStream output, int bufferSize) {
        // Sizes below 16 are raised to 16, and the whole array is usable.
        return new CodedOutput(new byte[Math.max(bufferSize, 16)], Math.max(bufferSize, 16), output);
    }

    public static int computeMessageSize(int fieldNumber, BasicDataMessage message) {
        return computeMessageSize(fieldNumber, message.getSerializedSize());
    }

    public static int computeMessageSize(int fieldNumber, MapMessage message) {
        return computeMessageSize(fieldNumber, message.getSerializedSize());
    }

    public void writeMessage(int fieldNumber, MapMessage message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // The size goes before the body, so getSerializedSize must match what writeTo writes.
        writeRawVarint32(message.getSerializedSize());
        try {
            message.writeTo(this);
        } catch (IOException e) {
            // Rethrown unchecked, so writeMessage declares no checked exception.
            throw new UncheckedIOException(e);
        }
    }

    public void writeMessage(int fieldNumber, BasicDataMessage message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(message.getSerializedSize());
        try {
            message.writeTo(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A singular message extension in the message-set wire format. */
    public void writeExtension(int fieldNumber, SerializableMessage message) {
        writeMessageSetExtension(fieldNumber, message);
    }

    /**
     * A map entry as its own message: the string key as field 1 and the bytes value as field 2.
     * Both are always written, as map entries are.
     */
    public static int computeEntrySize(KeyValueEntry entry) {
        // The value's tag is added apart because computeBytesSizeNoTag leaves it out. Key "k" and
        // a 2-byte value: 3 + 1 + 3 = 7.
        return computeStringSize(1, (String) entry.key)
                + computeTagSize(2) + computeBytesSizeNoTag((ByteData) entry.value);
    }

    public static int computeMessageSize(int fieldNumber, KeyValueEntry entry) {
        return computeMessageSize(fieldNumber, computeEntrySize(entry));
    }

    public void writeMessage(int fieldNumber, KeyValueEntry entry) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // Must equal what the two writes below produce, or readers misplace the following fields.
        writeRawVarint32(computeEntrySize(entry));
        writeString(1, (String) entry.key);
        writeBytes(2, (ByteData) entry.value);
    }

    public void writeRawExtension(int fieldNumber, CodedInput3 bytes) {
        writeRawMessageSetExtension(fieldNumber, bytes);
    }
}
