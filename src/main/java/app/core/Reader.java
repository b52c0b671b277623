package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Little-endian reader over a byte buffer, with LEB128 varints as dex files store them.
 */
public class Reader {
    public final Object raw;

    public Reader(ByteBuffer buffer, int position) {
        // Sets the order on the buffer passed in, so the caller's buffer becomes little-endian
        // too.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(position);
        this.raw = buffer;
    }

    public byte readByte() {
        return ((ByteBuffer) this.raw).get();
    }

    public short readShort() {
        return ((ByteBuffer) this.raw).getShort();
    }

    public int readInt() {
        return ((ByteBuffer) this.raw).getInt();
    }

    public int readVarInt() {
        int result = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            // Each byte carries seven bits, lowest group first. Bytes E5 8E 26 give 101 + 14·128 +
            // 38·16384 = 624485.
            result |= (b & 0x7f) << shift;
            // Stops after the fifth byte (shift 28) whatever its high bit, so at most five bytes
            // are read.
            if ((b & 0x80) == 0 || shift == 28) {
                return result;
            }
        }
    }

    /** An unsigned 16-bit index into one of the file's id tables. */
    public int readIndex() {
        // Masks off sign extension, so the short -1 becomes 65535.
        return readShort() & 0xFFFF;
    }

    /** The position of the next read. */
    public int position() {
        return ((ByteBuffer) raw).position();
    }
}
