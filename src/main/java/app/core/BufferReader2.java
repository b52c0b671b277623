/*
 * Copies a source's content into a byte array, wraps it in a ByteBuffer-backed reader and exposes
 * typed reads over it, along with the source's origin. Sequential reads go through the reader,
 * while readIntAt and seek act on the raw ByteBuffer directly.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class BufferReader2 {
    public final Origin origin;
    public final Reader buffer;

    public BufferReader2(Source2 scope) {
        Origin origin = scope.getOrigin();
        byte[] input = Bytes.toArray(scope.content());
        this.origin = origin;
        this.buffer = new Reader(ByteBuffer.wrap(input), 0);
    }

    /**
     * Absolute read of four bytes at the given byte index. ByteBuffer.getInt(int) leaves the
     * buffer's position unchanged and throws IndexOutOfBoundsException when fewer than four bytes
     * remain from that index.
     */
    public final int readIntAt(int index) {
        return ((ByteBuffer)this.buffer.raw).getInt(index);
    }

    public void seek(int pos) {
        ((ByteBuffer)this.buffer.raw).position(pos);
    }

    public final int readVarInt() {
        return this.buffer.readVarInt();
    }

    public final byte readByte() {
        return this.buffer.readByte();
    }

    public final int readInt() {
        return this.buffer.readInt();
    }

    public final int getLastIndex() {
        // The varint is treated as a count, so the last valid index is one less; a count of zero
        // gives -1.
        return JsonUtils.readRawVarint(this) - 1;
    }

    /** An int that must not be negative: a count or an offset. */
    public final int readUint() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Unsigned int out of range: " + value);
        }
        return value;
    }

    public final int readUnsignedShort() {
        // Masking with 0xFFFF widens the short without sign extension, so a short read as -1
        // becomes 65535.
        return this.buffer.readShort() & '\uffff';
    }
}
