package app.core;

/**
 * An instruction in the 22c format: registers A and B (packed in one byte, A in the low nibble)
 * and a field or type reference.
 */
public abstract class Format22cInstruction {
    public final int regA;
    public final int regB;
    public final Object ref;

    /** Unpacks both registers from the byte that follows the opcode. */
    public Format22cInstruction(int high, InstructionContext context, Object ref) {
        // Low nibble is A and high nibble is B; for example, 0x21 gives A = 1 and B = 2. The
        // context is not read.
        this(high & 0xf, (high >> 4) & 0xf, ref);
    }

    public Format22cInstruction(int regA, int regB, Object ref) {
        this.regA = regA;
        this.regB = regB;
        this.ref = ref;
    }

    public abstract void acceptFormat(FormatVisitor visitor);

    public abstract boolean isWide();

    public abstract String getName();

    public abstract int getOpcode();
}
