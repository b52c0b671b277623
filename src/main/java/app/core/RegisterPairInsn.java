package app.core;

/**
 * A format-12x instruction with its two 4-bit registers named for the 2addr forms: the target
 * (A, low nibble) and the source (B, high nibble).
 */
public abstract class RegisterPairInsn extends TwoNibbleInstruction {
    public final int targetRegister;
    public final int sourceRegister;

    public RegisterPairInsn(int target, int source) {
        super(target, source);
        // Taken from the nibbles the superclass decoded, so these always equal regA and regB.
        this.targetRegister = this.regA;
        this.sourceRegister = this.regB;
    }

    /** An instruction read from code: high is the opcode unit's high byte, source over target. */
    public RegisterPairInsn(int high, InsnReader reader) {
        // Same copying for a decoded instruction as for a built one.
        super(high, reader);
        this.targetRegister = this.regA;
        this.sourceRegister = this.regB;
    }

    public abstract String getName();
}
