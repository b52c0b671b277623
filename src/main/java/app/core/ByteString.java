package app.core;

/**
 * A string constant kept as its encoded bytes.
 */
public class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
