package app.core;

/**
 * Decoding of one UTF-8 sequence of one to four bytes into chars, rejecting malformed, overlong
 * and surrogate sequences.
 */
public final class Utf8Bytes {
    private Utf8Bytes() {
    }

    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    public static boolean isTwoBytes(byte b) {
        // Meant for use after isOneByte is false: every byte from 0x80 to 0xDF passes, so
        // handleTwoBytes must reject bad leads.
        return b < (byte) 0xE0;
    }

    public static boolean isThreeBytes(byte b) {
        return b < (byte) 0xF0;
    }

    public static void handleTwoBytes(byte b1, byte b2, char[] out, int pos) {
        // A lead below 0xC2 is a trailing byte in lead position or an overlong form.
        if (b1 < (byte) 0xC2 || isNotTrailingByte(b2)) {
            throw DecodeException.invalidUtf8();
        }
        // For example, C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
        out[pos] = (char) (((b1 & 0x1F) << 6) | trailingValue(b2));
    }

    public static void handleThreeBytes(byte b1, byte b2, byte b3, char[] out, int pos) {
        if (isNotTrailingByte(b2)
                || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
                || isNotTrailingByte(b3)) {
            throw DecodeException.invalidUtf8();
        }
        out[pos] = (char) (((b1 & 0x0F) << 12) | (trailingValue(b2) << 6) | trailingValue(b3));
    }

    /** Writes a surrogate pair: the code point must lie in planes 1 to 16. */
    public static void handleFourBytes(byte b1, byte b2, byte b3, byte b4, char[] out, int pos) {
        if (isNotTrailingByte(b2)
                || (((b1 << 28) + (b2 - (byte) 0x90)) >> 30) != 0
                || isNotTrailingByte(b3)
                || isNotTrailingByte(b4)) {
            throw DecodeException.invalidUtf8();
        }
        int codePoint = ((b1 & 0x07) << 18) | (trailingValue(b2) << 12) | (trailingValue(b3) << 6) | trailingValue(b4);
        // Writes two chars, so out needs room at pos + 1.
        out[pos] = Character.highSurrogate(codePoint);
        out[pos + 1] = Character.lowSurrogate(codePoint);
    }

    private static boolean isNotTrailingByte(byte b) {
        // Signed compare: true for every byte outside 0x80 to 0xBF.
        return b > (byte) 0xBF;
    }

    private static int trailingValue(byte b) {
        return b & 0x3F;
    }
}
