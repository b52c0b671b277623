package app.core;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A byte buffer written at a position that can be moved back and forth, as encoded values are
 * written: their header byte is filled in after the bytes that follow it.
 */
public class GrowableByteSink extends ByteSink {
    public byte[] bytes = new byte[64];
    public int position;
    /** One past the last byte written. */
    public int limit;

    /** Moves the position by count bytes; a negative count moves it back. */
    public void advance(int count) {
        // Moving before 0 throws, and position may move past limit; limit moves up only when a
        // later write ends beyond it.
        int next = position + count;
        if (next < 0) {
            throw new IndexOutOfBoundsException("position " + next);
        }
        // The array grows here too, so a position moved ahead stays within the array.
        ensureCapacity(next);
        position = next;
    }

    @Override
    public void write(byte[] data, int srcIndex, int dataCount) {
        ensureCapacity(position + dataCount);
        System.arraycopy(data, srcIndex, bytes, position, dataCount);
        position += dataCount;
        // Writing behind limit, as when a header byte is filled in after moving back, leaves limit
        // in place.
        limit = Math.max(limit, position);
    }

    @Override
    public void writeTo(ByteBuffer out) {
        // Writes bytes 0 to limit, whatever the current position is.
        out.put(bytes, 0, limit);
    }

    private void ensureCapacity(int size) {
        if (size > bytes.length) {
            // Grows to at least double the current length: from 64 bytes, a need of 100 gives 128,
            // and a need of 164 gives 164.
            bytes = Arrays.copyOf(bytes, Math.max(size, bytes.length * 2));
        }
    }
}
