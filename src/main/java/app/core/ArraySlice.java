package app.core;

/** A region of a byte array: from offset up to, not including, limit. */
public class ArraySlice {
    public final byte[] data;
    public final int offset;
    /**
     * Exclusive, so the region holds limit minus offset bytes.
     */
    public final int limit;

    public ArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
