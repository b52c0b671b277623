package app.core;

/**
 * The bytes of a class file as a range of a reusable buffer.
 */
public class ByteDataHolder extends ByteView {
    public ByteDataHolder(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}
