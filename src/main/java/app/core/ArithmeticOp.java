package app.core;

import java.nio.ShortBuffer;

/** A dex instruction whose operands are packed into 16-bit code units. */
public abstract class ArithmeticOp implements ArithmeticOperation {

    // A signed 16-bit operand (a branch offset or a literal).
    public static short readShort(Writer2 reader) {
        return (short) ((ShortBufferReader) reader).readShort();
    }

    // The first code unit of a two-nibble format: high nibble, low nibble, then the opcode byte.
    public static void writeHeader(int high, int low, ShortBuffer buffer, int opcode) {
        buffer.put((short) (((high & 0xf) << 12) | ((low & 0xf) << 8) | (opcode & 0xff)));
    }
}
