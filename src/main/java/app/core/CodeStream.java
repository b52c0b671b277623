package app.core;

import java.nio.ShortBuffer;

/** A method's code read as 16-bit code units, from a position that each read moves on. */
public class CodeStream {
    public final ShortBuffer buffer;
    public int position;

    public CodeStream(ShortBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The next code unit, unsigned. */
    public int readUnsigned16() {
        // The mask undoes sign extension, so unit 0xFFFF reads as 65535, not -1.
        return buffer.get(position++) & 0xFFFF;
    }
}
