package app.core;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Fast UTF-8 decoding and encoding.
 */
public final class Utf8 {

    /**
     * The codec in use; the unsafe one is chosen only where both unsafe features exist and the platform is not Android.
     */
    public static final Utf8Codec codec = (FeatureFlags.unsafeAvailable && FeatureFlags.nativeAvailable && !PlatformDetector.isAndroid())
            ? new UnsafeUtf8Codec()
            : new SafeUtf8Codec();

    /**
     * Returns the incomplete-sequence state for the bytes from {@code offset - 1} up to {@code length} in an array.
     */
    public static int decodeBytes(byte[] segment, int offset, int length) {
        // Needs offset of at least 1 and length - offset from 0 to 2. b1 is the lead byte and up
        // to two bytes follow it. Any other span is a caller error.
        byte b1 = segment[offset - 1];
        switch (length - offset) {
            case 0: return trailingByte1(b1);
            case 1: return trailingByte2(b1, segment[offset]);
            case 2: return trailingByte3(b1, segment[offset], segment[offset + 1]);
            default: throw new AssertionError();
        }
    }

    /**
     * Returns the incomplete-sequence state for a leading byte and up to two following bytes of a ByteBuffer.
     */
    public static int decodeTail(ByteBuffer buffer, int c1, int index, int remainder) {
        // remainder counts the bytes after c1, from 0 to 2. Absolute gets leave the buffer's
        // position unchanged.
        switch (remainder) {
            case 0: return trailingByte1(c1);
            case 1: return trailingByte2(c1, buffer.get(index));
            case 2: return trailingByte3(c1, buffer.get(index), buffer.get((index + 1)));
            default: throw new AssertionError();
        }
    }

    /**
     * Decode UTF-8 bytes from a ByteBuffer.
     */
    public static String decodeBuffer(ByteBuffer buffer, int index, int size) throws DecodeException {
        Utf8Codec impl = codec;
        Objects.requireNonNull(impl);
        if (buffer.hasArray()) {
            int offset = buffer.arrayOffset();
            // Indexes into the backing array are shifted by arrayOffset, so a sliced buffer still
            // reads from its own start.
            return impl.decodeBytes(buffer.array(), offset + index, size);
        } else {
            // Buffers without an accessible array, direct or read-only heap ones, take the
            // buffer-based paths.
            return buffer.isDirect() ? impl.decodeBuffer(buffer, index, size) : impl.decode(buffer, index, size);
        }
    }

    /**
     * Calculates the length to encode a string in UTF-8.
     * Throws an unchecked exception if the length will exceed what will fit in an int.
     */
    public static int encodedLength(String str) {
        int i;
        int utf16Length = str.length();

        int slowPathLength = 0;
        // Skip the leading ASCII characters.
        for (i = 0; i < utf16Length && str.charAt(i) < 0x0080; i++) {
        }
        int utf8Length = utf16Length;
        while (i < utf16Length) {
            char c = str.charAt(i);
            if (c < 0x0800) {
                // (127 - c) >>> 31 is 1 only for c above 127, adding the second byte. 'é' (233)
                // gives 1 and 'A' (65) gives 0.
                utf8Length += (127 - c) >>> 31;
                i++;
                continue;
            }
            int utf16LengthInt = str.length();
            for (; i < utf16LengthInt; i++) {
                char c2 = str.charAt(i);
                if (c2 < 0x0800) {
                    slowPathLength += (127 - c2) >>> 31;
                } else {
                    // Three bytes in all, counting the one already in utf8Length. A surrogate pair
                    // gets 2 here plus 1 per char, the four bytes of a supplementary code point.
                    slowPathLength += 2;

                    if ('\ud800' <= c2 && c2 <= '\udfff') {
                        // codePointAt returns the surrogate itself when it is unpaired, which is
                        // below 0x10000.
                        if (Character.codePointAt(str, i) < (1 << 16)) {
                            throw new UnpairedSurrogateException(i, utf16LengthInt);
                        }
                        // Skip the low surrogate of the pair.
                        i++;
                    }
                }
            }
            utf8Length += slowPathLength;
            break;
        }

        // At most three bytes per char, so the int sum wraps at most once and then ends below
        // utf16Length. Adding 2^32 restores the true value.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    public static boolean isValidUtf8(byte[] arr, int index, int size) {
        return codec.encodedLengthArray(0, arr, index, size) == 0;
    }

    public static String decodeUtf8(byte[] arr, int index, int size) throws DecodeException {
        return codec.decodeBytes(arr, index, size);
    }

    public static int encodeUtf8(String in, byte[] out, int offset, int length) {
        return codec.encodeInto(in, out, offset, length);
    }

    public static int trailingByte1(int c1) {
        // Bytes are signed, and -12 is 0xF4, the highest valid lead byte. Anything above it,
        // including ASCII, cannot start an incomplete sequence, so it yields -1.
        return c1 > -12 ? -1 : c1;
    }

    public static int trailingByte2(int c1, int c2) {
        // -65 is 0xBF, the highest continuation byte. The lead byte stays in the low eight bits,
        // which are never 0xFF, so a packed state never equals -1.
        return c1 > -12 || c2 > -65 ? -1 : c1 ^ (c2 << 8);
    }

    public static int trailingByte3(int c1, int c2, int c3) {
        return c1 > -12 || c2 > -65 || c3 > -65 ? -1 : c1 ^ (c2 << 8) ^ (c3 << 16);
    }
}
