package app.core;

import java.nio.ByteBuffer;

/** A piece of a larger buffer. */
public class Piece {
    public final ByteBuffer buffer;

    public Piece(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * This returns the same buffer object, so position and limit changes made through it are
     * shared.
     */
    public ByteBuffer getBuffer() {
        return buffer;
    }
}
