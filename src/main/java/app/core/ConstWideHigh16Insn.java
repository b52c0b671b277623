package app.core;

/** const-wide/high16: loads a 64-bit value whose low 48 bits are zero, given by its top 16 bits. */
public class ConstWideHigh16Insn extends Instruction {
    public final int register;
    /**
     * Shifted left 48 bits: high 0x3FF0 gives 0x3FF0000000000000.
     */
    public final int high;

    public ConstWideHigh16Insn(int register, int high) {
        super(0x19, (AccessModeHandle) null);
        this.register = register;
        this.high = high;
    }
}
