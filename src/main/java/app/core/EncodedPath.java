package app.core;

/** A file path as its encoded bytes. */
public class EncodedPath {
    /**
     * Held as given; the array is not copied.
     */
    public final byte[] bytes;

    public EncodedPath(byte[] bytes) {
        this.bytes = bytes;
    }
}
