package app.core;

/** const/4: loads a signed 4-bit literal into a register. */
public class Const4Insn extends Instruction {
    public final int register;
    /**
     * Must lie in -8..7 to fit four bits; the constructor does not check this.
     */
    public final int value;

    public Const4Insn(int register, int value) {
        super(0x12, (AccessModeHandle) null);
        this.register = register;
        this.value = value;
    }
}
