package app.core;

/**
 * Bytes read in order from a range of an array.
 */
public class ByteSource {
    public final byte[] data;
    public final int offset;
    public final int length;
    public int position;

    public ByteSource() {
        this(new byte[0], 0, 0);
    }

    public ByteSource(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    public byte readByte() {
        return data[offset + position++];
    }

    public byte[] toByteArray() {
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        return copy;
    }
}
