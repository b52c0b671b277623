package app.core;

import java.nio.ShortBuffer;

/** A dex instruction whose operands are packed into 16-bit code units. */
public abstract class ArithmeticOp implements ArithmeticOperation {

    // A signed 16-bit operand (a branch offset or a literal).
    public static short readShort(Writer2 reader) {
        // The reader must be a ShortBufferReader, or the cast throws; the short cast keeps the
        // sign.
        return (short) ((ShortBufferReader) reader).readShort();
    }

    // An 8-bit register of a unit that packs two: the high byte is read first, then the low one.
    public static short readByte(Writer2 reader) {
        return (short) ((ShortBufferReader) reader).readByte();
    }

    // One code unit of two 8-bit registers: high in the upper byte, low in the lower one.
    public static int packRegs(int high, int low) {
        // For example, packRegs(1, 2) gives 0x0102. A value above 255 keeps only its low byte.
        return ((high & 0xff) << 8) | (low & 0xff);
    }

    // The first code unit of a two-nibble format: high nibble, low nibble, then the opcode byte.
    public static void writeHeader(int high, int low, ShortBuffer buffer, int opcode) {
        // For example, high 2, low 3 and opcode 0x90 give 0x2390.
        buffer.put((short) (((high & 0xf) << 12) | ((low & 0xf) << 8) | (opcode & 0xff)));
    }
}
