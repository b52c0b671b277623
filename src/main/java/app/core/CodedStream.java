package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes protocol-buffer wire data: varints, fixed-width little-endian numbers, tags (field number
 * shifted left 3 plus the wire type) and length-delimited bytes and messages. It writes into an
 * array (position up to limit), or into a buffer that flush() empties into an output stream.
 */
public class CodedStream {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    /**
     * Wire types 3 and 4, group start and end, appear as literals in the message-set writers.
     */
    public static final int WIRETYPE_FIXED32 = 5;
    public final byte[] buffer;
    /**
     * Next free index; bytes before it wait in buffer until flushed.
     */
    public int position;
    public final int limit;
    public final OutputStream output;

    // Writes straight into the first size bytes of the array.
    public CodedStream(byte[] buffer, int size) {
        // With no output, running past size throws IllegalStateException instead of flushing.
        this(buffer, size, null);
    }

    public CodedStream(byte[] buffer, int limit, OutputStream output) {
        this.buffer = buffer;
        this.limit = limit;
        this.output = output;
    }

    public static CodedStream newInstance(OutputStream output, int bufferSize) {
        // Sizes below 16 are raised to 16, and the whole array is usable.
        return new CodedStream(new byte[Math.max(bufferSize, 16)], Math.max(bufferSize, 16), output);
    }

    public static int encodeZigZag32(int n) {
        // Maps signed to unsigned so small magnitudes stay short: 0 to 0, -1 to 1, 1 to 2, -2 to
        // 3.
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each varint byte holds 7 bits: 127 takes 1 byte, 128 and 300 take 2, any negative value
        // 5.
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeVarintSize(int value) {
        return computeUInt32SizeNoTag(value);
    }

    public static int computeLengthSize(int length) {
        return computeUInt32SizeNoTag(length);
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        // The unsigned shift makes negative values end after 10 bytes; -1 gives 10.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeTagSize(int fieldNumber) {
        // The wire type sits in the low 3 bits and never changes the size: field 15 takes 1 byte,
        // field 16 takes 2.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    // Negative values take ten bytes, as they are written sign-extended to 64 bits.
    public static int computeInt32Size(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32Size(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        // Counts UTF-8 bytes, not chars: "é" is one char but two bytes.
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeTagSize(fieldNumber) + computeLengthSize(length) + length;
    }

    public static int computeBytesSizeNoTag(ByteData value) {
        // Length prefix plus bytes: 200 bytes need a 2-byte prefix, 202 in all.
        return computeLengthSize(value.size()) + value.size();
    }

    public static int computeBytesSize(ByteData value) {
        return computeBytesSizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, int messageSize) {
        // Tag, length prefix, body: field 1 with a 300-byte body gives 1 + 2 + 300 = 303.
        return computeTagSize(fieldNumber) + computeLengthSize(messageSize) + messageSize;
    }

    public static int computeMessageSize(int fieldNumber, SerializableMessage message) {
        return computeMessageSize(fieldNumber, message.getSerializedSize());
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage message) {
        return computeMessageSize(fieldNumber, message.getSerializedSize());
    }

    public static int computeMessageSize(int fieldNumber, LiteMessage message) {
        return computeMessageSize(fieldNumber, message.getSerializedSize());
    }

    public static int computeMessageSize(int fieldNumber, DocumentMessage message) {
        return computeMessageSize(fieldNumber, message.getSerializedSize());
    }

    public static int computeMessageSize(int fieldNumber, BasicMessage message) {
        return computeMessageSize(fieldNumber, message.getSerializedSize());
    }

    public static int computeMessageSize(int fieldNumber, MessageList message) {
        return computeMessageSize(fieldNumber, message.getSerializedSize());
    }

    public void writeRawByte(int value) {
        // A full buffer goes to output first; with no output this throws IllegalStateException,
        // and an IOException is rethrown unchecked.
        if (position == limit) {
            try {
                flushBuffer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] bytes, int offset, int length) {
        // Byte by byte, so each byte gets the full-buffer check; offset + length must stay within
        // bytes.
        for (int i = 0; i < length; i++) {
            writeRawByte(bytes[offset + i]);
        }
    }

    public void writeRawBytes(ByteData value) {
        writeRawBytes(value.bytes, 0, value.bytes.length);
    }

    public void writeRawVarint32(int value) {
        // Low 7 bits first, high bit set on all but the last: 300 writes 0xAC 0x02. The unsigned
        // shift ends negatives after 5 bytes.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint(int value) {
        writeRawVarint32(value);
    }

    public void writeVarint(int value) {
        writeRawVarint32(value);
    }

    public void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeTag(int fieldNumber, int wireType) {
        // Field 1 with wire type 2 writes the single byte 0x0A.
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public void writeInt32NoTag(int value) {
        // Negatives are sign-extended to 64 bits and take 10 bytes, matching computeInt32Size.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    /**
     * Writes no tag; only the two-argument form writes one.
     */
    public void writeInt32(int value) {
        writeInt32NoTag(value);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void writeUInt32NoTag(int value) {
        writeRawVarint32(value);
    }

    public void writeUInt64NoTag(long value) {
        writeRawVarint64(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeFixed32NoTag(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeFixed64NoTag(value);
    }

    public void writeFixed32NoTag(int value) {
        // Little-endian: 0x01020304 writes 04 03 02 01; each byte keeps only the low 8 bits of its
        // shift.
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public void writeFixed64NoTag(long value) {
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >> 32));
    }

    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeString(int fieldNumber, String value) {
        // Encoded once so the length prefix and the bytes written agree.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeBytes(int fieldNumber, ByteData value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.size());
        writeRawBytes(value);
    }

    public void writeMessage(int fieldNumber, SerializableMessage message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // Size first, then body; if getSerializedSize disagrees with writeTo, every field after
        // this one is misread.
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeMessage(int fieldNumber, ProtoMessage message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeMessage(int fieldNumber, LiteMessage message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeMessage(int fieldNumber, DocumentMessage message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeMessage(int fieldNumber, BasicMessage message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeMessage(int fieldNumber, MessageList message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeMessage(int fieldNumber, BuildableType message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeUInt32(int fieldNumber, int value) {
        // Wire type 0 here is WIRETYPE_VARINT.
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    /** Writes unknown fields as the raw bytes they were read as. */
    public void writeRaw(EmptyUnknownFields fields) {
        writeRawBytes(fields.bytes, 0, fields.bytes.length);
    }

    public void writeUnknownFields(EmptyUnknownFields fields) {
        writeRaw(fields);
    }

    /** A message-set item: a group (field 1) holding the type id (field 2) and the message (field 3). */
    public void writeMessageSetExtension(int fieldNumber, SerializableMessage message) {
        // Wire types 3 and 4 open and close group 1; the tag bytes are 0x0B and 0x0C.
        writeTag(1, 3);
        writeUInt32(2, fieldNumber);
        writeMessage(3, message);
        writeTag(1, 4);
    }

    public void writeMessageSetExtension(int fieldNumber, BuildableType message) {
        writeTag(1, 3);
        writeUInt32(2, fieldNumber);
        writeMessage(3, message);
        writeTag(1, 4);
    }

    public void writeRawMessageSetExtension(int fieldNumber, CodedInput3 bytes) {
        writeTag(1, 3);
        writeUInt32(2, fieldNumber);
        writeBytes(3, bytes);
        writeTag(1, 4);
    }

    public void flush() throws IOException {
        // Without output there is nothing to flush; the bytes stay in buffer.
        if (output != null) {
            flushBuffer();
        }
    }

    private void flushBuffer() throws IOException {
        if (output == null) {
            throw new IllegalStateException("CodedStream was writing to a flat byte array and ran out of space.");
        }
        // Writes only the used part, then starts the buffer over; output itself is not flushed.
        output.write(buffer, 0, position);
        position = 0;
    }
}
