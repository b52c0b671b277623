package app.core;

/** const/16 (or const-wide/16 when wide is 1): loads a signed 16-bit literal. */
public class Const16Insn extends Instruction {
    public final int register;
    public final int value;
    public final int wide;

    public Const16Insn(int register, int value, int wide) {
        // 0x16 is const-wide/16 and 0x13 is const/16; any wide other than 1 gives the narrow form.
        super(wide == 1 ? 0x16 : 0x13, (AccessModeHandle) null);
        this.register = register;
        this.value = value;
        this.wide = wide;
    }
}
