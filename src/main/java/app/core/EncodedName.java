package app.core;

import java.util.Arrays;

/** A name held as its encoded bytes. */
public class EncodedName {
    public final byte[] content;
    public final int length;

    public EncodedName(byte[] content, int length) {
        this.content = content;
        this.length = length;
    }

    public boolean matchesBytes(byte[] bytes) {
        return Arrays.equals(content, bytes);
    }
}
