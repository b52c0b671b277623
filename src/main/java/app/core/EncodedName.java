package app.core;

import java.io.UTFDataFormatException;
import java.util.Arrays;

/** A name held as its encoded bytes. */
public class EncodedName {
    public final byte[] content;
    public final int length;

    public EncodedName(byte[] content, int length) {
        this.content = content;
        this.length = length;
    }

    /**
     * The name decoded from its modified UTF-8 bytes (up to a zero byte or the end); bytes that
     * are not modified UTF-8 throw.
     */
    public String readUtf() throws UTFDataFormatException {
        char[] out = new char[length > 0 ? length : content.length];
        int count = 0;
        int i = 0;
        while (i < content.length && content[i] != 0) {
            int a = content[i++] & 0xff;
            char c;
            if (a < 0x80) {
                c = (char) a;
            } else if ((a & 0xe0) == 0xc0) {
                if (i >= content.length || (content[i] & 0xc0) != 0x80) {
                    throw new UTFDataFormatException("bad second byte at " + i);
                }
                c = (char) (((a & 0x1f) << 6) | (content[i++] & 0x3f));
            } else if ((a & 0xf0) == 0xe0) {
                if (i + 1 >= content.length || (content[i] & 0xc0) != 0x80 || (content[i + 1] & 0xc0) != 0x80) {
                    throw new UTFDataFormatException("bad second or third byte at " + i);
                }
                c = (char) (((a & 0x0f) << 12) | ((content[i] & 0x3f) << 6) | (content[i + 1] & 0x3f));
                i += 2;
            } else {
                throw new UTFDataFormatException("bad byte at " + (i - 1));
            }
            if (count == out.length) {
                out = Arrays.copyOf(out, out.length * 2 + 1);
            }
            out[count++] = c;
        }
        return new String(out, 0, count);
    }

    public boolean matchesBytes(byte[] bytes) {
        return Arrays.equals(content, bytes);
    }
}
