package app.core;

/** shl-long/2addr: register A, a long, is shifted left by the int in register B. */
public class ShlLong2Addr extends TwoNibbleInstruction {

    /**
     * regA is both the source and the destination; regB holds the int shift count.
     */
    public ShlLong2Addr(int regA, int regB) {
        super(regA, regB);
    }

    public ShlLong2Addr(int high, Object source) {
        super(high, source);
    }

    @Override
    public final int getOpcode() {
        // 195 is 0xc3, the shl-long/2addr opcode.
        return 195;
    }

    @Override
    public final String getName() {
        return "ShlLong2Addr";
    }

    /** Register A is both the destination and the value shifted. */
    @Override
    public final void emit(ValueStack builder) {
        builder.shiftLeft(NumericType.LONG, this.regA, this.regA, this.regB);
    }
}
