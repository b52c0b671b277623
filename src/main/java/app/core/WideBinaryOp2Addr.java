/*
 * Two-address instruction whose variant, one of 0 to 8 or a catch-all, selects three things that
 * must stay in step: the ValueStack call made by emit, the mnemonic and the opcode. emit passes
 * the single register twice to the calls that take two registers, and one time otherwise, always
 * along with the node's info. Any variant outside 0 to 8 behaves as MoveWide in all three
 * switches.
 */
package app.core;

public class WideBinaryOp2Addr extends WideBinaryBase {
    public final int variant;

    /**
     * The variant is stored without a range check. Values outside 0 to 8 reach the default
     * branches.
     */
    public WideBinaryOp2Addr(int i, int i2, int i3) {
        super(i, i2);
        this.variant = i3;
    }

    @Override
    public final void collectUses(Context4 context4, UseSet useSet, Environment environment, Node3 node3) {
    }

    @Override
    public final void emit(ValueStack valueStack) {
        int i = this.variant;
        // The register is read once and, in the two-register calls, serves as both source and
        // destination.
        byte b = this.register;
        switch (i) {
            case 0:
                valueStack.emitFloatBinary(VarType.FLOAT, b, b, this.info);
                return;
            case 1:
                valueStack.emitConvert(VarType.LONG, VarType.INT, b, this.info);
                return;
            case 2:
                valueStack.emitDoubleUnary(VarType.DOUBLE, b, this.info);
                return;
            case 3:
                valueStack.emitIntBinary(VarType.INT, b, b, this.info);
                return;
            case 4:
                valueStack.emitIntSub(VarType.INT, b, b, this.info);
                return;
            case 5:
                valueStack.emitShift(VarType.INT, b, b, this.info);
                return;
            case 6:
                valueStack.emitShift(VarType.LONG, b, b, this.info);
                return;
            case 7:
                valueStack.emitIntXor(VarType.INT, b, b, this.info);
                return;
            case 8:
                valueStack.emitLongAdd(VarType.LONG, b, b, this.info);
                return;
            default:
                // Covers variant 9 and every other unmatched value, passing a wide value kind
                // instead of a VarType.
                valueStack.emitMoveWide(ValueTypeKind.LONG_OR_DOUBLE, b, this.info);
                return;
        }
    }

    @Override
    public final String getMnemonic() {
        // The case numbers must match emit and getOpcode. Adding a variant means updating all
        // three switches together.
        switch (this.variant) {
            case 0:
                return "MulFloat2Addr";
            case 1:
                return "IntToLong";
            case 2:
                return "NegDouble";
            case 3:
                return "OrInt2Addr";
            case 4:
                return "SubInt2Addr";
            case 5:
                return "UshrInt2Addr";
            case 6:
                return "UshrLong2Addr";
            case 7:
                return "XorInt2Addr";
            case 8:
                return "AddLong2Addr";
            default:
                return "MoveWide";
        }
    }

    @Override
    public final int getOpcode() {
        // For example, variant 4 gives opcode 177 with mnemonic SubInt2Addr, and any unmatched
        // variant gives 4.
        switch (this.variant) {
            case 0:
                return 200;
            case 1:
                return 129;
            case 2:
                return 128;
            case 3:
                return 182;
            case 4:
                return 177;
            case 5:
                return 186;
            case 6:
                return 197;
            case 7:
                return 183;
            case 8:
                return 187;
            default:
                return 4;
        }
    }

    /**
     * Differs from the first constructor only in passing an Operand to the superclass instead of
     * an int.
     */
    public WideBinaryOp2Addr(int i, Operand operand, int i2) {
        super(i, operand);
        this.variant = i2;
    }
}
