package app.core;

import java.nio.ByteBuffer;

/**
 * The UTF-8 codec that works on arrays with plain indexing; buffers without an array go through
 * the buffer paths of Utf8Codec.
 */
public class SafeUtf8Codec extends Utf8Codec {
    @Override
    public int encodedLengthArray(int state, byte[] bytes, int index, int limit) {
        // Finish the sequence that the previous chunk left incomplete.
        if (state != 0) {
            // With no more input, the incomplete state passes on unchanged.
            if (index >= limit) {
                return state;
            }
            // A lone lead byte comes back from nonAsciiLength sign-extended. For example, 0xE2
            // becomes 0xFFFFFFE2, so the low byte of state is the lead.
            int byte1 = (byte) state;
            if (byte1 < (byte) 0xE0) {
                // Continuation bytes 0x80 to 0xBF are the most negative signed bytes, so a byte
                // greater than (byte) 0xBF, ASCII included, is not a continuation.
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // The second byte is stored complemented. When state holds only a lead, such as
                // 0xFFFFFFE2, state >> 8 is all ones and the complement is 0, meaning no second
                // byte was carried.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    // The sequence still lacks its last byte, so the bytes seen so far are
                    // returned as the state.
                    if (index >= limit) {
                        return Utf8.trailingByte2(byte1, byte2);
                    }
                }
                // These limits exclude overlong three-byte forms (0xE0 with a second byte below
                // 0xA0) and the surrogate range (0xED with a second byte from 0xA0).
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8.trailingByte2(byte1, byte2);
                    }
                } else {
                    byte3 = (byte) (state >> 16);
                }
                // A zero byte3 means no third byte was carried in the state.
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= limit) {
                        return Utf8.trailingByte3(byte1, byte2, byte3);
                    }
                }
                // The shifted sum is nonzero for an overlong or out-of-range four-byte sequence.
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || byte3 > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        // Skip the ASCII run, then check the rest byte by byte.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // 0 means every sequence ended inside the range; otherwise the rest is checked sequence by
        // sequence.
        return index >= limit ? 0 : nonAsciiLength(bytes, index, limit);
    }

    /**
     * Returns 0 when all sequences end before limit and -1 on malformed input; otherwise it
     * returns a state for the sequence cut off at limit.
     */
    private static int nonAsciiLength(byte[] bytes, int index, int limit) {
        while (true) {
            int byte1;
            do {
                if (index >= limit) {
                    return 0;
                }
            } while ((byte1 = bytes[index++]) >= 0);

            // byte1 is negative here, so signed compares split two-, three- and four-byte leads. A
            // stray continuation byte lands in the two-byte branch and fails the 0xC2 test, which
            // also rejects overlong 0xC0 and 0xC1.
            if (byte1 < (byte) 0xE0) {
                // A two-byte lead that is the last byte is carried as the state.
                if (index >= limit) {
                    return byte1;
                }
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Fewer than two bytes follow the lead, so the partial sequence becomes the state.
                if (index >= limit - 1) {
                    return Utf8.decodeBytes(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Fewer than three bytes follow the lead, so the partial sequence becomes the
                // state.
                if (index >= limit - 2) {
                    return Utf8.decodeBytes(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                // For 0xF0, byte1 << 28 is 0, so a second byte of 0x8F adds -1 and shifts to -1,
                // which is overlong. For 0xF4 it is 0x40000000, so a second byte of 0x90 adds 0
                // and shifts to 1, which is past U+10FFFF.
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    /** Buffers without a backing array are scanned with absolute gets. */
    @Override
    public int encodedLengthDirect(int state, ByteBuffer buffer, int index, int limit) {
        return encodedLengthHeap(state, buffer, index, limit);
    }

    @Override
    public String decodeBuffer(ByteBuffer buffer, int index, int size) throws DecodeException {
        return decode(buffer, index, size);
    }

    @Override
    public String decodeBytes(byte[] bytes, int index, int size) throws DecodeException {
        // The OR is negative when index, size or the room after them is negative, so one test
        // covers all three bounds. For example, length 10, index 8 and size 4 give 10 - 8 - 4 =
        // -2.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }
        int offset = index;
        int limit = offset + size;
        // UTF-8 never gives more chars than bytes, so size chars always suffice.
        char[] chars = new char[size];
        int count = 0;
        // The leading ASCII run is copied before any multi-byte handling.
        while (offset < limit && Utf8Bytes.isOneByte(bytes[offset])) {
            chars[count++] = (char) bytes[offset++];
        }
        while (offset < limit) {
            byte byte1 = bytes[offset++];
            if (Utf8Bytes.isOneByte(byte1)) {
                chars[count++] = (char) byte1;
                while (offset < limit && Utf8Bytes.isOneByte(bytes[offset])) {
                    chars[count++] = (char) bytes[offset++];
                }
            } else if (Utf8Bytes.isTwoBytes(byte1)) {
                // This method keeps no state between calls, so a lead byte without enough
                // following bytes is an error.
                if (offset >= limit) {
                    throw DecodeException.invalidUtf8();
                }
                Utf8Bytes.handleTwoBytes(byte1, bytes[offset++], chars, count++);
            } else if (Utf8Bytes.isThreeBytes(byte1)) {
                if (offset >= limit - 1) {
                    throw DecodeException.invalidUtf8();
                }
                Utf8Bytes.handleThreeBytes(byte1, bytes[offset++], bytes[offset++], chars, count++);
            } else {
                if (offset >= limit - 2) {
                    throw DecodeException.invalidUtf8();
                }
                Utf8Bytes.handleFourBytes(byte1, bytes[offset++], bytes[offset++], bytes[offset++], chars, count++);
                // A four-byte sequence takes a surrogate pair.
                count++;
            }
        }
        // count is the number of chars actually filled, at most size.
        return new String(chars, 0, count);
    }

    /** Returns the index after the last byte written; throws when the array has too little room. */
    @Override
    public int encodeInto(String text, byte[] bytes, int offset, int length) {
        int utf16Length = text.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;
        // In the ASCII prefix j stays at offset, so byte i goes to j + i; the loop stops at the
        // first non-ASCII char or when the array is full.
        for (char c; i < utf16Length && i + j < limit && (c = text.charAt(i)) < 0x80; i++) {
            bytes[j + i] = (byte) c;
        }
        // All chars were ASCII and all fit, at one byte per char.
        if (i == utf16Length) {
            return j + utf16Length;
        }
        // From here, i chars have used i bytes.
        j += i;
        for (char c; i < utf16Length; i++) {
            c = text.charAt(i);
            if (c < 0x80 && j < limit) {
                bytes[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) {
                // 0xF << 6 is 0x3C0, and c >>> 6 is at most 0x1F, so the byte cast leaves the
                // two-byte lead pattern 110xxxxx.
                bytes[j++] = (byte) ((0xF << 6) | (c >>> 6));
                bytes[j++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
                bytes[j++] = (byte) ((0xF << 5) | (c >>> 12));
                bytes[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                bytes[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                char low;
                // ++i consumes the low surrogate, so the loop's i++ then moves past the whole
                // pair.
                if (i + 1 == text.length() || !Character.isSurrogatePair(c, (low = text.charAt(++i)))) {
                    throw new UnpairedSurrogateException(i - 1, utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                // For example, U+1F600 is written as 0xF0 0x9F 0x98 0x80.
                bytes[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                bytes[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // When room runs out, an unpaired surrogate is still reported as such before the
                // bounds error.
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE
                        && (i + 1 == text.length() || !Character.isSurrogatePair(c, text.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        // j is the index after the last byte, that is, offset plus the bytes written, not the
        // count alone.
        return j;
    }
}
