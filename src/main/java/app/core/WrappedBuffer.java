package app.core;

import java.nio.ByteBuffer;

/** A byte buffer handed out by a consumer; the bytes are read through its backing array. */
public class WrappedBuffer {
    public final Object buffer;

    public WrappedBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public byte[] array() {
        // Returns the whole backing array, not just position to limit; a buffer without an
        // accessible array throws.
        return ((ByteBuffer) buffer).array();
    }
}
