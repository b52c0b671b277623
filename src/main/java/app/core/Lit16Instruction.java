package app.core;

/**
 * A dex instruction of format 22s whose registers are named A and B: register A, register B and a
 * signed 16-bit literal; each subclass names its operation.
 */
public abstract class Lit16Instruction extends BinaryLiteralInstruction {
    public final int registerA;
    public final int registerB;

    public Lit16Instruction(int registerA, int registerB, int literal) {
        // Passes the same registers up, so both sets of fields agree.
        super(registerA, registerB, literal);
        this.registerA = registerA;
        this.registerB = registerB;
    }

    /** Reads the operands: high holds B in its upper and A in its lower four bits, the literal follows. */
    public Lit16Instruction(int high, InstructionStream stream) {
        // The superclass decodes the operands from high and the stream; the two register fields
        // only copy its results, so they must come after this call.
        super(high, stream);
        this.registerA = this.destRegister;
        this.registerB = this.srcRegister;
    }
}
