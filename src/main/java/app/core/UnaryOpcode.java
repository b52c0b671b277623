/*
 * Instruction over a register pair whose operation is chosen by kind: 0 to 12, or any other value
 * as a shared default. The same kind selects what emit adds to the ValueStack, the name, the
 * opcode and whether the instruction is wide, so the four switches must stay in step. Example:
 * kind 2 emits an INT multiply, is named MulInt2Addr, has opcode 178 and is not wide.
 */
package app.core;

public class UnaryOpcode extends TwoNibbleInstruction {
    /**
     * Set once by either constructor and never changed; values outside 0 to 12 all behave as the
     * default case.
     */
    public final int kind;

    /**
     * Both constructors store op as kind and differ only in what the base receives.
     */
    public UnaryOpcode(int offset, int fun, int op) {
        super(offset, fun);
        this.kind = op;
    }

    public UnaryOpcode(int offset, BytecodeStream stream, int op) {
        super(offset, stream);
        this.kind = op;
    }

    /**
     * No operands are visited, whatever the kind.
     */
    @Override
    public final void visitOperands(Context4 referenceMap, Frames warpDriver, Environment facing, Node3 switchSkipList) {
    }

    @Override
    public final void emit(ValueStack i) {
        // The two-address kinds 0, 2, 7, 8 and 12 put regA in both of the first two register slots
        // and regB in the third; every other kind passes regA then regB once.
        NumericKind type;
        switch (this.kind) {
            case 0:
                type = NumericKind.DOUBLE;
                byte b = this.regA;
                i.addMul(type, b, b, this.regB);
                return;
            case 1:
                // Each conversion case passes the kinds in the reverse order of its name:
                // FloatToLong passes LONG, then FLOAT.
                i.addConversion(NumericKind.LONG, NumericKind.FLOAT, this.regA, this.regB);
                return;
            case 2:
                type = NumericKind.INT;
                byte b2 = this.regA;
                i.addMul(type, b2, b2, this.regB);
                return;
            case 3:
                i.addConversion(NumericKind.DOUBLE, NumericKind.INT, this.regA, this.regB);
                return;
            case 4:
                // Array length is the one case that takes no numeric kind.
                i.addArrayLength(this.regA, this.regB);
                return;
            case 5:
                i.addNeg(NumericKind.LONG, this.regA, this.regB);
                return;
            case 6:
                i.addNot(NumericKind.INT, this.regA, this.regB);
                return;
            case 7:
                type = NumericKind.DOUBLE;
                byte b3 = this.regA;
                i.addSub(type, b3, b3, this.regB);
                return;
            case 8:
                type = NumericKind.DOUBLE;
                byte b4 = this.regA;
                i.addRem(type, b4, b4, this.regB);
                return;
            case 9:
                i.addConversion(NumericKind.DOUBLE, NumericKind.LONG, this.regA, this.regB);
                return;
            case 10:
                i.addConversion(NumericKind.FLOAT, NumericKind.LONG, this.regA, this.regB);
                return;
            case 11:
                i.addConversion(NumericKind.INT, NumericKind.LONG, this.regA, this.regB);
                return;
            case 12:
                type = NumericKind.LONG;
                byte b5 = this.regA;
                i.addRem(type, b5, b5, this.regB);
                return;
            default:
                // The default also covers 13, every larger value and every negative value.
                i.addConversion(NumericKind.INT, NumericKind.DOUBLE, this.regA, this.regB);
                return;
        }
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "MulDouble2Addr";
            case 1:
                return "FloatToLong";
            case 2:
                return "MulInt2Addr";
            case 3:
                return "IntToDouble";
            case 4:
                return "ArrayLength";
            case 5:
                return "NegLong";
            case 6:
                return "NotInt";
            case 7:
                return "SubDouble2Addr";
            case 8:
                return "RemDouble2Addr";
            case 9:
                return "LongToDouble";
            case 10:
                return "LongToFloat";
            case 11:
                return "LongToInt";
            case 12:
                return "RemLong2Addr";
            default:
                return "DoubleToInt";
        }
    }

    @Override
    public final int getOpcode() {
        // Each opcode is paired with the getName entry for the same kind; the default 138 goes
        // with DoubleToInt.
        switch (this.kind) {
            case 0:
                return 205;
            case 1:
                return 136;
            case 2:
                return 178;
            case 3:
                return 131;
            case 4:
                return 33;
            case 5:
                return 125;
            case 6:
                return 124;
            case 7:
                return 204;
            case 8:
                return 207;
            case 9:
                return 134;
            case 10:
                return 133;
            case 11:
                return 132;
            case 12:
                return 191;
            default:
                return 138;
        }
    }

    @Override
    public boolean isWide() {
        // Only kinds 4 and 12 are wide by kind alone; an instance that is also a
        // SpecialInstruction is wide for every kind.
        return this.kind == 4 || this.kind == 12 || (Object) this instanceof SpecialInstruction;
    }
}
