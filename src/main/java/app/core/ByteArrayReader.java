/*
 * Decodes protobuf-style wire-format values directly from one byte array, using a read cursor
 * (position) and an exclusive end (bufferEnd) that nested length limits pull in and restore.
 * Primitive readers advance position and throw ParseException3 on truncated or malformed input.
 * readMessage and readGroup push a limit for a length-prefixed body, let a parser or builder
 * consume it, require an exact end, then pop the limit. readTag records lastTag so skipField and
 * checkLastTagWas can verify end tags, and varint reads try an unrolled fast path before a
 * bounds-checked slow path.
 */
package app.core;

import java.util.Arrays;
import lombok.SneakyThrows;

public final class ByteArrayReader extends CodedInput2 {

    /**
     * Source bytes are read in place; every offset below indexes this array directly.
     */
    public final byte[] buffer;
    public final boolean aliasBuffer;

    public int position;
    /**
     * Exclusive end for reads; it starts at off + len and recomputeLimit pulls it in when a pushed
     * limit falls inside the buffer.
     */
    public int bufferEnd;

    // Number of bytes cut off the end of the buffer by the current limit.
    public int sizeOverflow;
    /**
     * Last tag returned by readTag, or 0 once the end is reached; checkLastTagWas compares against
     * it to confirm how a message or group ended.
     */
    public int lastTag;
    /**
     * Offset the reader started at; getTotalBytesRead and every limit are counted from here, not
     * from array index 0.
     */
    public int startPosition;

    /**
     * Reads the len bytes from off, e.g. off=4 and len=10 covers indices 4..13; the marker
     * parameter is not kept.
     */
    public ByteArrayReader(
            byte[] buffer, int off, int len, boolean originalIsReadOnly, AccessMarker marker) {
        super(null);
        this.buffer = buffer;
        bufferEnd = len + off;
        position = off;
        startPosition = position;
        aliasBuffer = originalIsReadOnly;
    }

    @Override
    @SneakyThrows
    public boolean skipField(int tag) {
        // The low three bits of a tag hold the wire type.
        switch (tag & 7) {
            case 0: // varint
                // Ten bytes is the longest varint accepted, so with at least ten left no bounds
                // checks are needed; a byte with its high bit clear, which is non-negative as a
                // signed byte, ends the varint.
                if (bufferEnd - position >= 10) {
                    // Fast path:  We have enough bytes left in the buffer to guarantee that
                    // this is a varint.
                    int i = 0;
                    for (; i < 10; i++) {
                        if (buffer[position++] >= 0) {
                            return true;
                        }
                    }
                    throw ParseException3.malformedVarint();
                } else {
                    // Slow path:  Read byte by byte with bounds checks.
                    int i = 0;
                    for (; i < 10; i++) {
                        // readRawByte throws truncatedMessage at bufferEnd, so a varint cut off by
                        // the end or by a limit fails here.
                        if (readRawByte() >= 0) {
                            return true;
                        }
                    }
                    throw ParseException3.malformedVarint();
                }
            case 1: // fixed64
                skipRawBytes(8);
                return true;
            case 2: // length-delimited
                // The payload length is a varint; a negative or too-large length throws inside
                // skipRawBytes.
                skipRawBytes(readRawVarint32());
                return true;
            case 3: // start group
                // Nested fields are skipped until a zero tag or an end-group tag stops the loop;
                // lastTag must then be the end tag of this same field, e.g. start tag 43 (field 5,
                // 5<<3|3) needs end tag 44 (5<<3|4).
                while (true) {
                    int endtag = readTag();
                    if (endtag == 0 || !skipField(endtag)) {
                        checkLastTagWas(tag >>> 3 << 3 | 4);
                        return true;
                    }
                }
            case 4: // end group
                return false;
            case 5: // fixed32
                skipRawBytes(4);
                return true;
            default:
                throw ParseException3.invalidWireType();
        }
    }

    @Override
    @SneakyThrows
    public CodedInput3 readBytes() {
        final int size = readRawVarint32();
        final CodedInput3 result;
        if (size > 0 && size <= (bufferEnd - position)) {
            result = CodedInput3.copyFrom(buffer, position, size);
            position += size;
        } else if (size == 0) {
            result = CodedInput3.EMPTY;
        } else {
            byte[] bytes;
            if (size > 0 && size <= bufferEnd - position) {
                bytes = Arrays.copyOfRange(buffer, position, position + size);
                position += size;
            } else if (size > 0) {
                throw ParseException3.truncatedMessage();
            } else if (size != 0) {
                throw ParseException3.negativeSize();
            } else {
                bytes = CodecConstants.EMPTY_BYTES;
            }
            result = CodedInput3.wrap(bytes);
        }
        return result;
    }

    @Override
    public <T extends Message2> T readMessage(MessageParser3<T> parser, ExtensionRegistry2 extensionRegistry)
            throws ParseException3 {
        int length = readRawVarint32();
        checkRecursionLimit();
        final int oldLimit = pushLimit(length);
        recursionDepth++;
        T result = parser.parseFrom(this, extensionRegistry);
        checkLastTagWas(0);
        recursionDepth--;
        if (getBytesUntilLimit() != 0) {
            throw ParseException3.truncatedMessage();
        }
        popLimit(oldLimit);
        return result;
    }

    @Override
    @SneakyThrows
    public void readGroup(MessageBuilder2 builder, ExtensionRegistry2 extensionRegistry) {
        final int length = readRawVarint32();
        checkRecursionLimit();
        final int oldLimit = pushLimit(length);
        recursionDepth++;
        builder.mergeFromRegistry(this, extensionRegistry);
        checkLastTagWas(0);
        recursionDepth--;
        if (getBytesUntilLimit() != 0) {
            throw ParseException3.truncatedMessage();
        }
        popLimit(oldLimit);
    }

    @Override
    public int readRawVarint32() {
        int tempPos = position;

        // With no bytes left, the slow path throws truncatedMessage through readRawByte.
        if (bufferEnd == tempPos) {
            return (int) readRawVarint64SlowPath();
        }

        final byte[] buffer = this.buffer;
        int x;
        if ((x = buffer[tempPos++]) >= 0) {
            position = tempPos;
            return x;
        } else if (bufferEnd - tempPos < 9) {
            return (int) readRawVarint64SlowPath();
        } else if ((x ^= (buffer[tempPos++] << 7)) < 0) {
            x ^= (~0 << 7);
        } else if ((x ^= (buffer[tempPos++] << 14)) >= 0) {
            x ^= (~0 << 7) ^ (~0 << 14);
        } else if ((x ^= (buffer[tempPos++] << 21)) < 0) {
            x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
        } else {
            int y = buffer[tempPos++];
            x ^= y << 28;
            x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
            // Bits above 31 are dropped, so a ten-byte varint is accepted and cut to its low 32
            // bits. If the fifth byte and all five after it still have the high bit set, position
            // has not moved, so the slow path re-reads from the start and stops at its ten-byte
            // cap.
            if (y < 0
                    && buffer[tempPos++] < 0
                    && buffer[tempPos++] < 0
                    && buffer[tempPos++] < 0
                    && buffer[tempPos++] < 0
                    && buffer[tempPos++] < 0) {
                return (int) readRawVarint64SlowPath(); // Will throw malformedVarint()
            }
        }
        // position is committed only after a complete decode.
        position = tempPos;
        return x;
    }

    @Override
    public int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public long readSFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public int readSInt32() {
        return decodeZigZag32(readRawVarint32());
    }

    @Override
    public long readSInt64() {
        return decodeZigZag64(readRawVarint64());
    }

    /**
     * Zigzag maps the encoded unsigned values back to signed ones: 0→0, 1→-1, 2→1, 3→-2. For n=3,
     * (3>>>1)=1 and -(3&1)=-1 (all ones), and 1^-1 = -2.
     */
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Same mapping on 64 bits, using an unsigned shift so the top bit does not spread.
     */
    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    @Override
    @SneakyThrows
    public String readString() {
        final int size = readRawVarint32();
        final String result;
        if (size > 0 && size <= (bufferEnd - position)) {
            result = new String(buffer, position, size, CodecConstants.UTF_8);
            position += size;
        } else if (size == 0) {
            result = "";
        } else {
            if (size < 0) {
                throw ParseException3.negativeSize();
            }
            throw ParseException3.truncatedMessage();
        }
        return result;
    }

    @Override
    @SneakyThrows
    public String readStringRequireUtf8() {
        final int size = readRawVarint32();
        final String result;
        if (size > 0 && size <= (bufferEnd - position)) {
            result = Utf8.decodeUtf8(buffer, position, size);
            position += size;
        } else if (size == 0) {
            result = "";
        } else {
            if (size <= 0) {
                throw ParseException3.negativeSize();
            }

            throw ParseException3.truncatedMessage();
        }
        return result;
    }

    @Override
    @SneakyThrows
    public int readTag() {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }

        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            // If we actually read zero (or any tag number corresponding to field
            // number zero), that's not a valid tag.
            throw ParseException3.invalidTag();
        }
        return lastTag;
    }

    @Override
    public int readInt32() {
        return readRawVarint32();
    }

    @Override
    public long readInt64() {
        return readRawVarint64();
    }

    /**
     * Bounds-checked single-byte read used by the slow paths; the bound is bufferEnd, so it also
     * stops at a pushed limit.
     */
    public byte readRawByte() throws ParseException3 {
        if (position == bufferEnd) {
            throw ParseException3.truncatedMessage();
        }
        return buffer[position++];
    }

    @SneakyThrows
    public int readRawLittleEndian32() {
        final int tempPos = position;

        if (bufferEnd - tempPos < 4) {
            throw ParseException3.truncatedMessage();
        }

        final byte[] buffer = this.buffer;
        position = tempPos + 4;
        return (buffer[tempPos] & 0xff)
                | ((buffer[tempPos + 1] & 0xff) << 8)
                | ((buffer[tempPos + 2] & 0xff) << 16)
                | ((buffer[tempPos + 3] & 0xff) << 24);
    }

    @SneakyThrows
    public long readRawLittleEndian64() {
        final int tempPos = position;

        if (bufferEnd - tempPos < 8) {
            throw ParseException3.truncatedMessage();
        }

        final byte[] buffer = this.buffer;
        position = tempPos + 8;

        return (buffer[tempPos] & 0xffL)
                | ((buffer[tempPos + 1] & 0xffL) << 8)
                | ((buffer[tempPos + 2] & 0xffL) << 16)
                | ((buffer[tempPos + 3] & 0xffL) << 24)
                | ((buffer[tempPos + 4] & 0xffL) << 32)
                | ((buffer[tempPos + 5] & 0xffL) << 40)
                | ((buffer[tempPos + 6] & 0xffL) << 48)
                | ((buffer[tempPos + 7] & 0xffL) << 56);
    }

    /**
     * Same XOR scheme as readRawVarint32 widened to long; the first steps run in int y, which is
     * sign-extended to long once byte five adds bits at shift 28.
     */
    public long readRawVarint64() {
        int tempPos = position;

        if (bufferEnd == tempPos) {
            return readRawVarint64SlowPath();
        }

        final byte[] buffer = this.buffer;
        long x;
        int y;
        if ((y = buffer[tempPos++]) >= 0) {
            position = tempPos;
            return y;
        } else if (bufferEnd - tempPos < 9) {
            return readRawVarint64SlowPath();
        } else if ((y ^= (buffer[tempPos++] << 7)) < 0) {
            x = y ^ (~0 << 7);
        } else if ((y ^= (buffer[tempPos++] << 14)) >= 0) {
            x = y ^ ((~0 << 7) ^ (~0 << 14));
        } else if ((y ^= (buffer[tempPos++] << 21)) < 0) {
            x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
        } else if ((x = y ^ ((long) buffer[tempPos++] << 28)) >= 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
        } else if ((x ^= ((long) buffer[tempPos++] << 35)) < 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
        } else if ((x ^= ((long) buffer[tempPos++] << 42)) >= 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
        } else if ((x ^= ((long) buffer[tempPos++] << 49)) < 0L) {
            x ^=
                    (~0L << 7)
                            ^ (~0L << 14)
                            ^ (~0L << 21)
                            ^ (~0L << 28)
                            ^ (~0L << 35)
                            ^ (~0L << 42)
                            ^ (~0L << 49);
        } else {
            x ^= ((long) buffer[tempPos++] << 56);
            x ^=
                    (~0L << 7)
                            ^ (~0L << 14)
                            ^ (~0L << 21)
                            ^ (~0L << 28)
                            ^ (~0L << 35)
                            ^ (~0L << 42)
                            ^ (~0L << 49)
                            ^ (~0L << 56);
            // A set top bit after the ninth byte means that byte had its continuation bit set, so
            // a tenth byte is consumed, and a tenth byte with its own continuation bit makes the
            // varint too long.
            if (x < 0L) {
                if (buffer[tempPos++] < 0L) {
                    return readRawVarint64SlowPath(); // Will throw malformedVarint()
                }
            }
        }
        position = tempPos;
        return x;
    }

    @SneakyThrows
    public long readRawVarint64SlowPath() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw ParseException3.malformedVarint();
    }

    /**
     * Sets {@code currentLimit} to (current position) + {@code byteLimit}. This is called when
     * descending into a length-delimited embedded message. The previous limit is returned.
     *
     * @return The old limit.
     */
    @Override
    @SneakyThrows
    public int pushLimit(int byteLimit) {
        if (byteLimit < 0) {
            throw ParseException3.negativeSize();
        }
        // Turns the relative length into a count from startPosition; an int overflow here turns
        // the sum negative and is reported as parseFailure.
        byteLimit += getTotalBytesRead();
        if (byteLimit < 0) {
            throw ParseException3.parseFailure();
        }
        final int oldLimit = currentLimit;
        // A nested limit may not reach past the enclosing one: with 10 bytes left under the
        // current limit, a length of 20 throws truncatedMessage.
        if (byteLimit > oldLimit) {
            throw ParseException3.truncatedMessage();
        }
        currentLimit = byteLimit;

        recomputeLimit();

        return oldLimit;
    }

    /**
     * First undoes the previous trim by adding sizeOverflow back, then trims bufferEnd so reads
     * stop at startPosition + currentLimit. Example: startPosition 0, array end 100 and limit 30
     * give sizeOverflow 70 and bufferEnd 30; popping to a limit of 80 restores 100, then trims to
     * 80 with sizeOverflow 20.
     */
    public final void recomputeLimit() {
        bufferEnd += sizeOverflow;
        final int bufferEndAbsolute = bufferEnd - startPosition;
        if (bufferEndAbsolute > currentLimit) {
            // Limit is in current buffer.
            sizeOverflow = bufferEndAbsolute - currentLimit;
            bufferEnd -= sizeOverflow;
        } else {
            sizeOverflow = 0;
        }
    }

    /**
     * The bound is bufferEnd, so a skip cannot pass a pushed limit.
     */
    public void skipRawBytes(int size) throws ParseException3 {
        if (size >= 0 && size <= (bufferEnd - position)) {
            // We have all the bytes we need already.
            position += size;
            return;
        }

        if (size < 0) {
            throw ParseException3.negativeSize();
        }
        throw ParseException3.truncatedMessage();
    }

    @Override
    @SneakyThrows
    public void checkLastTagWas(int value) {
        if (lastTag != value) {
            throw ParseException3.invalidEndTag();
        }
    }

    @Override
    public int getBytesUntilLimit() {
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return currentLimit - getTotalBytesRead();
    }

    @Override
    public int getTotalBytesRead() {
        return position - startPosition;
    }

    @Override
    public boolean isAtEnd() {
        return position == bufferEnd;
    }

    @Override
    public void popLimit(int limit) {
        currentLimit = limit;
        recomputeLimit();
    }

    @Override
    public boolean readBool() {
        return readRawVarint64() != 0L;
    }

    @Override
    public double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public int readEnum() {
        return readRawVarint32();
    }

    @Override
    public int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public void readFieldGroup(int fieldNumber, MessageBuilder2 builder, ExtensionRegistry2 extensionRegistry) {
        checkRecursionLimit();
        recursionDepth++;
        builder.mergeFromRegistry(this, extensionRegistry);
        // The group must close with the end-group tag of the same field.
        checkLastTagWas(fieldNumber << 3 | 4);
        recursionDepth--;
    }

    @Override
    public int readVarint32() {
        return readRawVarint32();
    }

    @Override
    public long readVarint64() {
        return readRawVarint64();
    }
}
