/*
 * Three-register instruction whose behaviour is picked by an integer kind fixed at construction.
 * getName, getOpcode, isWide and emit each switch on that kind, so one kind value yields a
 * matching name, opcode number, wide flag and ValueStack call. Kinds 0, 1 and 5 to 7 cover array
 * puts and gets, and kinds 2 to 4 cover float subtraction, long remainder and long xor. Any other
 * value takes the short array get in every switch except isWide. The registers regA, regB and regC
 * come from the superclass and are passed on unchanged.
 */
package app.core;

public class ArrayAccessInsn extends ThreeRegisterInstruction {
    /**
     * Selector read by every switch below. Values outside 0 to 7 fall to the default branch, so 8
     * and 42 both act as the short array get in getName, getOpcode and emit.
     */
    public final int kind;

    public ArrayAccessInsn(int i, int i2, int i3, int i4) {
        super(i, i2, i3);
        this.kind = i4;
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "Aput";
            case 1:
                return "AputObject";
            case 2:
                return "SubFloat";
            case 3:
                return "RemLong";
            case 4:
                return "XorLong";
            case 5:
                return "AgetByte";
            case 6:
                return "AgetChar";
            case 7:
                return "AgetObject";
            default:
                return "AgetShort";
        }
    }

    @Override
    public final int getOpcode() {
        switch (this.kind) {
            case 0:
                return 75;
            case 1:
                return 77;
            case 2:
                return 167;
            case 3:
                return 159;
            case 4:
                return 162;
            case 5:
                return 72;
            case 6:
                return 73;
            case 7:
                return 70;
            default:
                return 74;
        }
    }

    @Override
    public final void visitOperands(Context4 context, Frames operandVisitor, Environment environment, Node3 logicalBranchCode) {
    }

    /**
     * Kinds 0, 1, 3, 5, 6, 7 and 8 report wide outright. Kinds 2 and 4, and any value outside 0 to
     * 8, report wide only when this object is a FilledNewArrayRangeInsn.
     */
    @Override
    public boolean isWide() {
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return (Object) this instanceof FilledNewArrayRangeInsn;
        }
    }

    /**
     * Hands the three registers in A, B, C order to the ValueStack method for this kind. Array
     * accesses are tagged with an ArrayElementKind and arithmetic with a NumericKind.
     */
    @Override
    public final void emit(ValueStack stackMapEngine) {
        switch (this.kind) {
            case 0:
                stackMapEngine.addArrayPut(ArrayElementKind.INT_OR_FLOAT, this.regA, this.regB, this.regC);
                return;
            case 1:
                stackMapEngine.addArrayPut(ArrayElementKind.OBJECT, this.regA, this.regB, this.regC);
                return;
            case 2:
                stackMapEngine.addSub(NumericKind.FLOAT, this.regA, this.regB, this.regC);
                return;
            case 3:
                stackMapEngine.addRem(NumericKind.LONG, this.regA, this.regB, this.regC);
                return;
            case 4:
                stackMapEngine.addXor(NumericKind.LONG, this.regA, this.regB, this.regC);
                return;
            case 5:
                stackMapEngine.addArrayGet(ArrayElementKind.BOOLEAN_OR_BYTE, this.regA, this.regB, this.regC);
                return;
            case 6:
                stackMapEngine.addArrayGet(ArrayElementKind.CHAR, this.regA, this.regB, this.regC);
                return;
            case 7:
                stackMapEngine.addArrayGet(ArrayElementKind.OBJECT, this.regA, this.regB, this.regC);
                return;
            default:
                stackMapEngine.addArrayGet(ArrayElementKind.SHORT, this.regA, this.regB, this.regC);
                return;
        }
    }

    /**
     * Lets the superclass take its registers from the Writer2 value instead of three explicit
     * numbers.
     */
    public ArrayAccessInsn(int i, Writer2 registerInfo, int i2) {
        super(i, registerInfo);
        this.kind = i2;
    }
}
