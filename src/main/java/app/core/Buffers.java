package app.core;

import java.nio.ByteBuffer;

/** Helpers for byte buffers that are read more than once. */
public class Buffers {
    /** Rewinds the buffer, so that the next reader starts at its beginning. */
    public static void release(ByteBuffer buffer) {
        // Only the position moves back; the limit and the bytes stay as they are.
        buffer.position(0);
    }
}
