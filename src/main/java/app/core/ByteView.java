package app.core;

/**
 * A range of a byte buffer that may be reused; copyBytes takes the range out.
 */
public class ByteView {
    public byte[] buffer;
    public final int offset;
    public final int length;

    public ByteView(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }

    public byte[] copyBytes() {
        byte[] copy = new byte[length];
        System.arraycopy(buffer, offset, copy, 0, length);
        return copy;
    }
}
