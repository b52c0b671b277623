package app.core;

/** const-wide/32: loads a signed 32-bit literal into a register pair. */
public class ConstWide32Insn extends Instruction {
    public final int register;
    /**
     * Sign-extended to 64 bits: -1 fills the register pair with ones.
     */
    public final int value;

    public ConstWide32Insn(int register, int value) {
        super(0x17, (AccessModeHandle) null);
        this.register = register;
        this.value = value;
    }
}
