package app.core;

/** The bytes of a dex section being written: little-endian ints and shorts, with room kept for what is filled in later. */
public class SegmentOutput extends GrowableByteSink {
    /** Keeps size bytes at the current position for later and gives where they start. */
    public int reserve(int size) {
        // The reserved bytes are skipped, not written; limit grows so the gap still counts as
        // output.
        int start = position;
        advance(size);
        limit = Math.max(limit, position);
        return start;
    }

    public void putInt(int value) {
        // Little-endian, so 0x12345678 is written as 78 56 34 12.
        write(new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)}, 0, 4);
    }

    public void putShort(short value) {
        // Only the low 16 bits are written, low byte first.
        write(new byte[] {(byte) value, (byte) (value >> 8)}, 0, 2);
    }

    /** Makes everything written so far, up to the position, part of the output. */
    public void flush() {
        limit = Math.max(limit, position);
    }
}
