package app.core;

import java.nio.ShortBuffer;

/** Reads the 16-bit code units of dex bytecode one after another. */
public class InstructionStream {
    public final ShortBuffer buffer;
    public int offset;

    public InstructionStream(ShortBuffer buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public InstructionStream(ShortBuffer buffer) {
        this(buffer, 0);
    }

    public boolean hasMore() {
        // Past the limit, nextUnit throws IndexOutOfBoundsException.
        return offset < buffer.limit();
    }

    public int getOffset() {
        return offset;
    }

    /** The next code unit, unsigned. */
    public int nextUnit() {
        // The mask undoes sign extension: the unit 0xfffe reads as 65534, not -2.
        return buffer.get(offset++) & 0xffff;
    }

    /** The next code unit as a signed 16-bit value. */
    public int readSigned16() {
        // The cast restores the sign: 65534 becomes -2.
        return (short) nextUnit();
    }
}
