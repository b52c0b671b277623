package app.core;

/** The aput-boolean instruction: stores a boolean into an array (the kind has one value, 0). */
public class BinaryOpInstruction extends ThreeRegisterInstruction {
    public final int kind;

    public BinaryOpInstruction(int regA, int regB, int regC, int kind) {
        super(regA, regB, regC);
        this.kind = kind;
    }

    @Override
    public final String getName() {
        return "AputBoolean";
    }

    @Override
    public final int getOpcode() {
        return 0x4e;
    }

    @Override
    public final void emit(ValueStack builder) {
        // Boolean arrays share the byte element kind; regA holds the value, regB the array and
        // regC the index.
        builder.addArrayPut(ArrayElementKind.BOOLEAN_OR_BYTE, this.regA, this.regB, this.regC);
    }
}
