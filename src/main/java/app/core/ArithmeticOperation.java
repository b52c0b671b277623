package app.core;

import java.nio.ShortBuffer;

/** Base of the dex instructions: each knows its length in 16-bit code units. */
public interface ArithmeticOperation {
    int getLength();

    // True for an instruction that starts a new segment of the code.
    boolean isSegmentStart();

    // True for the data tables (switch and array-data payloads) that sit among the instructions but never run.
    default boolean isPayload() {
        return false;
    }

    // An operand index takes one code unit of its own.
    public static void writeIndex(int index, ShortBuffer buffer) {
        // Only the low 16 bits of index are kept.
        buffer.put((short) index);
    }

    // A 16-bit register number, read unsigned (ShortBufferReader is the only Writer2).
    public static int readRegister(Writer2 reader) {
        // The mask maps negative shorts to 0..65535, so -1 reads as 65535.
        return ((ShortBufferReader) reader).readShort() & 0xFFFF;
    }

    // A 16-bit constant or index operand, read unsigned.
    public static char flagsOf(Writer2 reader) {
        // The char cast reads the unit unsigned, as the mask does in readIndex.
        return (char) ((ShortBufferReader) reader).readShort();
    }

    public static int readIndex(Writer2 reader) {
        return ((ShortBufferReader) reader).readShort() & 0xFFFF;
    }
}
