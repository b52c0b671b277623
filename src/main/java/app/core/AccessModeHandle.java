package app.core;

import java.util.Arrays;

/**
 * A string of the dex file, kept as its modified UTF-8 bytes (a zero char takes two bytes); its
 * length counts chars.
 */
public class AccessModeHandle extends EncodedName implements RefType {
    public final int size;
    // The content bytes, under the name some readers use.
    public final byte[] bytes;

    public AccessModeHandle(String value) {
        // size counts chars, not bytes. For example, "é" has size 1 but is 2 bytes long.
        super(encode(value), value.length());
        this.size = value.length();
        this.bytes = content;
    }

    public static byte[] encode(String value) {
        // No char takes more than three bytes, so length * 3 always fits. The result is trimmed to
        // n.
        byte[] out = new byte[value.length() * 3];
        int n = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Zero falls through to the two-byte form (0xc0 0x80), so the output never holds a
            // zero byte. Surrogates take three bytes each, never a four-byte form.
            if (c != 0 && c < 0x80) {
                out[n++] = (byte) c;
            } else if (c < 0x800) {
                out[n++] = (byte) (0xc0 | (c >> 6));
                out[n++] = (byte) (0x80 | (c & 0x3f));
            } else {
                out[n++] = (byte) (0xe0 | (c >> 12));
                out[n++] = (byte) (0x80 | ((c >> 6) & 0x3f));
                out[n++] = (byte) (0x80 | (c & 0x3f));
            }
        }
        return Arrays.copyOf(out, n);
    }

    public static String decode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length);
        // The lead byte tells whether a char takes 1, 2 or 3 bytes. Input must be as encode writes
        // it, or reads run past the end.
        for (int i = 0; i < bytes.length; ) {
            int b = bytes[i++] & 0xff;
            if (b < 0x80) {
                sb.append((char) b);
            } else if ((b & 0xe0) == 0xc0) {
                sb.append((char) (((b & 0x1f) << 6) | (bytes[i++] & 0x3f)));
            } else {
                int b2 = bytes[i++] & 0x3f;
                sb.append((char) (((b & 0x0f) << 12) | (b2 << 6) | (bytes[i++] & 0x3f)));
            }
        }
        return sb.toString();
    }

    // Orders by the bytes, each taken as unsigned, as the dex string section is sorted.
    public int compareContent(AccessModeHandle other) {
        int n = Math.min(bytes.length, other.bytes.length);
        for (int i = 0; i < n; i++) {
            // Bytes are compared unsigned so that 0xc3 sorts after ASCII. A prefix sorts before
            // the longer string.
            int d = (bytes[i] & 0xff) - (other.bytes[i] & 0xff);
            if (d != 0) {
                return d;
            }
        }
        return bytes.length - other.bytes.length;
    }

    public boolean matches(AccessModeHandle other) {
        return this == other || (other != null && Arrays.equals(bytes, other.bytes));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccessModeHandle && matches((AccessModeHandle) o);
    }

    @Override
    public int hashCode() {
        // Hashes the bytes, to agree with equals.
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return decode(bytes);
    }
}
