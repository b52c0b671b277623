package app.core;

/** An output writer that writes straight into a region of a byte array. */
public class ArrayOutputWriter extends OutputWriter {
    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public int position;

    public ArrayOutputWriter(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        // limit is exclusive: offset 4 and length 10 allow positions 4 to 13.
        this.limit = offset + length;
        this.position = offset;
    }

    @Override
    public void writeByte(byte value) {
        // The check comes before the write, so a full region throws and position stays unchanged.
        if (position >= limit) {
            throw new IndexOutOfBoundsException("Out of space: position " + position + ", limit " + limit);
        }
        buffer[position++] = value;
    }

    // Bytes go into the array as they are written, so there is nothing to flush.
    @Override
    public void flush() {
    }
}
