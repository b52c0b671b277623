/*
 * Models a three-register instruction whose integer opcode (0 to 11) selects, through parallel
 * switches, the ValueStack call made by emit, the name returned by getName and the number returned
 * by getEncoding. Any opcode outside 0 to 10 takes the default branch of each switch and acts as
 * the int-or-float array read. The three switches must keep matching case labels, or an
 * instruction would emit one operation while reporting the name or encoding of another. Operand
 * visiting does nothing for these instructions.
 */
package app.core;

public class DexInstruction extends ThreeRegisterInstruction {

    /**
     * Chooses the operation in every switch below; it is fixed at construction.
     */
    public final int opcode;

    public DexInstruction(int regA, int regB, int regC, int opcode) {
        super(regA, regB, regC);
        this.opcode = opcode;
    }

    /**
     * Takes one register plus an operand object that the superclass turns into the other operands,
     * instead of three explicit registers.
     */
    public DexInstruction(int regA, Writer2 operand, int opcode) {
        super(regA, operand);
        this.opcode = opcode;
    }

    @Override
    public boolean isWide() {
        // Opcodes 2 and 4 (the char and wide array stores) and 11 report wide; every other opcode
        // is wide only when this object is a FilledNewArrayRangeInsn.
        switch (this.opcode) {
            case 2:
            case 4:
            case 11:
                return true;
            default:
                return (Object) this instanceof FilledNewArrayRangeInsn;
        }
    }

    @Override
    public final void emit(ValueStack valueStack) {
        // Each case passes the three registers in the same order, so only the operation and its
        // numeric or element kind vary between cases.
        switch (this.opcode) {
            case 0:
                valueStack.emitAnd(NumericKind.LONG, regA, regB, regC);
                break;
            case 1:
                valueStack.emitShl(NumericKind.INT, regA, regB, regC);
                break;
            case 2:
                valueStack.emitAput(ElementKind.CHAR, regA, regB, regC);
                break;
            case 3:
                valueStack.emitShl(NumericKind.LONG, regA, regB, regC);
                break;
            case 4:
                valueStack.emitAput(ElementKind.LONG_OR_DOUBLE, regA, regB, regC);
                break;
            case 5:
                valueStack.emitCmp(NumericKind.DOUBLE, 2, regA, regB, regC);
                break;
            case 6:
                valueStack.emitSub(NumericKind.DOUBLE, regA, regB, regC);
                break;
            case 7:
                valueStack.emitSub(NumericKind.INT, regA, regB, regC);
                break;
            case 8:
                valueStack.emitUshr(NumericKind.INT, regA, regB, regC);
                break;
            case 9:
                valueStack.emitUshr(NumericKind.LONG, regA, regB, regC);
                break;
            case 10:
                valueStack.emitAdd(NumericKind.LONG, regA, regB, regC);
                break;
            default:
                // Opcode 11 lands here too, so it emits the same operation as any unlisted opcode
                // even though isWide treats it differently.
                valueStack.emitAget(ElementKind.INT_OR_FLOAT, regA, regB, regC);
                break;
        }
    }

    @Override
    public final String getName() {
        // Names follow the same case order as emit; an unlisted opcode is reported as "Aget".
        switch (this.opcode) {
            case 0:
                return "AndLong";
            case 1:
                return "ShlInt";
            case 2:
                return "AputChar";
            case 3:
                return "ShlLong";
            case 4:
                return "AputWide";
            case 5:
                return "CmpgDouble";
            case 6:
                return "SubDouble";
            case 7:
                return "SubInt";
            case 8:
                return "UshrInt";
            case 9:
                return "UshrLong";
            case 10:
                return "AddLong";
            default:
                return "Aget";
        }
    }

    @Override
    public final int getEncoding() {
        // Returns a fixed integer per opcode, with the same default as the other switches.
        switch (this.opcode) {
            case 0:
                return 160;
            case 1:
                return 152;
            case 2:
                return 80;
            case 3:
                return 163;
            case 4:
                return 76;
            case 5:
                return 48;
            case 6:
                return 172;
            case 7:
                return 145;
            case 8:
                return 154;
            case 9:
                return 165;
            case 10:
                return 155;
            default:
                return 68;
        }
    }

    /**
     * Left empty, so visiting these instructions records nothing in the given context, frames or
     * environment.
     */
    @Override
    public final void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {

    }
}
