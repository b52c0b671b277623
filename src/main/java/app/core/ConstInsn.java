package app.core;

/** const: loads a 32-bit literal into a register. */
public class ConstInsn extends Instruction {
    public final int register;
    public final int value;

    public ConstInsn(int register, int value) {
        // Opcode 0x14 takes a full 32-bit literal, so any int fits.
        super(0x14, (AccessModeHandle) null);
        this.register = register;
        this.value = value;
    }

    /** Loads zero, which is also null for a reference, into the register. */
    public ConstInsn(int register) {
        this(register, 0);
    }
}
