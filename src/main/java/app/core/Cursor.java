package app.core;

import java.io.UTFDataFormatException;
import java.util.NoSuchElementException;

/** Reads the characters of an encoded (modified UTF-8, zero-terminated) name one by one. */
public class Cursor {
    public final byte[] content;
    public int index;

    public Cursor(EncodedName name) {
        // The byte array is kept, not copied. index starts at 0.
        this.content = name.content;
    }

    /** A child opened under this cursor with the given flags. */
    public Holder2 child(int flags) {
        return new Cursor3(flags);
    }

    public boolean hasNext() {
        // A zero byte ends the name before the array does. Modified UTF-8 writes the character 0
        // as two bytes, so a single zero byte can only be the terminator.
        return index < content.length && content[index] != 0;
    }

    /** The next character; malformed or cut-off modified UTF-8 throws UTFDataFormatException. */
    public char next() throws UTFDataFormatException {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int a = content[index++] & 0xff;
        if ((a & 0x80) == 0) {
            return (char) a;
        }
        // Two-byte form. For example, 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
        if ((a & 0xe0) == 0xc0) {
            int b = continuation();
            return (char) (((a & 0x1f) << 6) | (b & 0x3f));
        }
        if ((a & 0xf0) == 0xe0) {
            int b = continuation();
            int c = continuation();
            return (char) (((a & 0x0f) << 12) | ((b & 0x3f) << 6) | (c & 0x3f));
        }
        // Four-byte lead bytes and stray continuation bytes end up here. Modified UTF-8 writes
        // characters above 0xFFFF as two three-byte surrogates.
        throw new UTFDataFormatException("bad byte " + a + " at " + (index - 1));
    }

    private int continuation() throws UTFDataFormatException {
        // The zero terminator fails this check too, so a name cut off inside a character throws
        // instead of reading past it.
        if (index >= content.length || (content[index] & 0xc0) != 0x80) {
            throw new UTFDataFormatException("bad continuation at " + index);
        }
        return content[index++] & 0xff;
    }
}
