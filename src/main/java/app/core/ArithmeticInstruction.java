package app.core;

/**
 * Three-register instructions chosen by kind: 0 aput-byte, 1 aput-short, 3 add-double,
 * 4 add-float, 5 add-int. The emit, getName and getOpcode switches must stay in step.
 */
public class ArithmeticInstruction extends ThreeRegisterInstruction {
    public final int kind;

    public ArithmeticInstruction(int regA, int regB, int regC, int kind) {
        super(regA, regB, regC);
        this.kind = kind;
    }

    public final void emit(ValueStack valueStack) {
        switch (kind) {
            case 0:
                // Booleans and bytes share one array-store form.
                valueStack.emitAput(ElementKind.BOOLEAN_OR_BYTE, regA, regB, regC);
                break;
            case 1:
                valueStack.emitAput(ElementKind.SHORT, regA, regB, regC);
                break;
            case 3:
                valueStack.emitAdd(NumericKind.DOUBLE, regA, regB, regC);
                break;
            case 4:
                valueStack.emitAdd(NumericKind.FLOAT, regA, regB, regC);
                break;
            // Any kind other than 0, 1, 3 and 4, kind 2 included, takes the add-int branch in all
            // three switches.
            default:
                valueStack.emitAdd(NumericKind.INT, regA, regB, regC);
                break;
        }
    }

    public final String getName() {
        switch (kind) {
            case 0:
                return "AputByte";
            case 1:
                return "AputShort";
            case 3:
                return "AddDouble";
            case 4:
                return "AddFloat";
            default:
                return "AddInt";
        }
    }

    @Override
    public final int getOpcode() {
        // Opcode bytes for the same kinds; the default must stay add-int's, as in emit and
        // getName.
        switch (kind) {
            case 0:
                return 0x4f;
            case 1:
                return 0x51;
            case 3:
                return 0xab;
            case 4:
                return 0xa6;
            default:
                return 0x90;
        }
    }
}
