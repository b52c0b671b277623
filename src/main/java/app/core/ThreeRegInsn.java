package app.core;

/** Three-register shifts right chosen by kind: 1 shr-int, 2 shr-long. */
public class ThreeRegInsn extends ThreeRegisterInstruction {
    public final int kind;

    public ThreeRegInsn(int regA, int regB, int regC, int kind) {
        super(regA, regB, regC);
        this.kind = kind;
    }

    public ThreeRegInsn(int regA, Writer2 reader, int kind) {
        super(regA, reader);
        this.kind = kind;
    }

    @Override
    public final String getName() {
        // Only kind 2 is the long form; any other kind, not just 1, is taken as shr-int here, in
        // getOpcode and in emit.
        return kind == 2 ? "ShrLong" : "ShrInt";
    }

    @Override
    public final int getOpcode() {
        return kind == 2 ? 0xa4 : 0x99;
    }

    @Override
    public final void emit(ValueStack builder) {
        builder.shiftRight(kind == 2 ? NumericType.LONG : NumericType.INT, this.regA, this.regB, this.regC);
    }
}
