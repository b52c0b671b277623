/*
 * A ZeroCompareBranch whose condition is GE on an int operand, built either with a branch label or
 * with a numeric index, and reporting opcode 59 and the mnemonic IfGez.
 */
package app.core;

public class IfGezInstruction extends ZeroCompareBranch {

    public IfGezInstruction(int jpOffset, BranchLabel label) {
        super(jpOffset, label);
    }

    public IfGezInstruction(int jpOffset, int index) {
        super(jpOffset, index);
    }

    @Override
    public final String mnemonic() {
        return "IfGez";
    }

    @Override
    public final CompareOp condition() {
        return CompareOp.GE;
    }

    @Override
    public final ValueType operandType() {
        return ValueType.INT;
    }

    @Override
    public final int opcode() {
        return 59;
    }
}
