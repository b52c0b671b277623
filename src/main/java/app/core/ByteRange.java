/*
 * Holds a byte array together with start and end positions in three public final fields.
 */
package app.core;

public final class ByteRange {

    public ByteRange(byte[] bytes, int start, int end) {
        this.data = bytes;
        this.start = start;
        this.end = end;
    }

    public final byte[] data;
    public final int start;
    public final int end;
}
