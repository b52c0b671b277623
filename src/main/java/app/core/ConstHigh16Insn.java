package app.core;

/** const/high16: loads a value whose low 16 bits are zero, given by its high half. */
public class ConstHigh16Insn extends Instruction {
    public final int register;
    public final int high;

    public ConstHigh16Insn(int register, int high) {
        super(0x15, (AccessModeHandle) null);
        this.register = register;
        // high holds the top 16 bits: high 0x3F80 loads 0x3F800000.
        this.high = high;
    }
}
