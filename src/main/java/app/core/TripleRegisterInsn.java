package app.core;

/** Three-register array stores chosen by kind: 2 aput-char, 4 aput-wide. */
public class TripleRegisterInsn extends ThreeRegisterInstruction {
    public final int kind;

    public TripleRegisterInsn(int regA, int regB, int regC, int kind) {
        super(regA, regB, regC);
        this.kind = kind;
    }

    @Override
    public final String getName() {
        // Every kind other than 2 is taken as aput-wide, here and in getOpcode and emit.
        return kind == 2 ? "AputChar" : "AputWide";
    }

    @Override
    public final int getOpcode() {
        return kind == 2 ? 0x50 : 0x4c;
    }

    @Override
    public final void emit(ValueStack builder) {
        builder.addArrayPut(kind == 2 ? ArrayElementKind.CHAR : ArrayElementKind.LONG_OR_DOUBLE, this.regA, this.regB, this.regC);
    }
}
