package app.core;

/** Bytes held in an array that is never changed after it is wrapped. */
public class ArrayByteSource extends ByteSource {
    public final byte[] bytes;

    public ArrayByteSource(byte[] bytes) {
        // The array is kept as given; size is always its length.
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }
}
