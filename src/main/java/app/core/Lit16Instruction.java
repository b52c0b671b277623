package app.core;

/**
 * A dex instruction of format 22s: register A, register B and a signed 16-bit literal; each
 * subclass names its operation.
 */
public abstract class Lit16Instruction {
    public final int registerA;
    public final int registerB;
    public final int literal;

    public Lit16Instruction(int registerA, int registerB, int literal) {
        this.registerA = registerA;
        this.registerB = registerB;
        this.literal = literal;
    }

    /** Reads the operands: high holds B in its upper and A in its lower four bits, the literal follows. */
    public Lit16Instruction(int high, InstructionStream stream) {
        this(high & 0xf, (high >> 4) & 0xf, stream.readSigned16());
    }

    public abstract String getName();

    public abstract int getOpcode();

    public abstract void write(ValueStack stack);
}
