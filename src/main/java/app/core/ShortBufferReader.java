/*
 * Reads a window of a `ShortBuffer` that starts at `offset`, either a short at a time or a byte at
 * a time.
 */
package app.core;

import java.nio.ShortBuffer;

public final class ShortBufferReader implements Writer2, InsnReader, OperandReader {
    public final int offset;

    public final int length;

    public final ShortBuffer buffer;

    public int position = 0;

    public boolean hasPending = false;

    public int pending;

    public ShortBufferReader(int i, int i2, ShortBuffer shortBuffer) {
        this.offset = i;
        this.length = i2;
        this.buffer = shortBuffer;
    }

    public final int readShort() {
        int i = this.position;
        this.position = i + 1;
        // The short is sign-extended, so a stored 0xFFFF returns -1.
        return this.buffer.get(this.offset + i);
    }

    // Returns the high byte of each short first, then its low byte.
    public final int readByte() {
        if (this.hasPending) {
            this.hasPending = false;
            return this.pending;
        }
        // For 0x1234 this call returns 0x12 and keeps 0x34 for the next call. A `readShort` in
        // between leaves that pending byte in place.
        int value = readShort();
        this.pending = value & 255;
        this.hasPending = true;
        return (value >> 8) & 255;
    }
}
