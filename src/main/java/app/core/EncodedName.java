package app.core;

import java.io.UTFDataFormatException;
import java.util.Arrays;

/** A name held as its encoded bytes. */
public class EncodedName {
    public final byte[] content;
    /**
     * Used only as a capacity hint. matchesBytes compares the whole array regardless of it.
     */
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
        Cursor cursor = new Cursor(this);
        // A length of zero or less falls back to the array length for the initial capacity.
        StringBuilder out = new StringBuilder(length > 0 ? length : content.length);
        while (cursor.hasNext()) {
            out.append(cursor.next());
        }
        return out.toString();
    }

    public boolean matchesBytes(byte[] bytes) {
        // Compares every byte of content, so two names differing only past length are unequal.
        return Arrays.equals(content, bytes);
    }
}
