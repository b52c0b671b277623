package app.core;

/** Instruction on a range of registers: regB consecutive registers starting at regA. */
public abstract class RangeInstruction {
    public final byte regA;
    public final byte regB;
    public final Object reference;

    public RangeInstruction(int firstRegister, int registerCount, AccessCall reference) {
        this.regA = (byte) firstRegister;
        this.regB = (byte) registerCount;
        this.reference = reference;
    }

    public abstract void accept(Visitor3 visitor);

    public abstract void emit(ValueStack sb);

    public abstract String getName();

    public abstract int getOpcode();

    public abstract Options getValueCodec();

    public abstract boolean isFlagged();
}
