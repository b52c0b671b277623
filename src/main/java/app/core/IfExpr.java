package app.core;

import java.util.List;

/**
 * A conditional branch: it compares its inputs, or its one input with zero.
 */
public class IfExpr extends Expr {
    public final IfType type;
    /** The compared values: the inputs of the branch. */
    public final List operands = this.inputs;

    /**
     * operands is the same list as inputs, not a copy. Each operand must be a StepRef, or a
     * ClassCastException is thrown.
     */
    public IfExpr(IfType type, List operands) {
        this.type = type;
        for (Object operand : operands) {
            addInput((StepRef) operand);
        }
    }

    public boolean isZeroTest() {
        // One input means a comparison with zero. Otherwise the right value is read as input 1.
        return this.inputs.size() == 1;
    }

    public StepRef leftValue() {
        return (StepRef) this.inputs.get(0);
    }

    /** The second compared value; null when the left one is compared with zero. */
    public StepRef rightValue() {
        return isZeroTest() ? null : (StepRef) this.inputs.get(1);
    }

    /** The block taken when the condition holds: the branch target. */
    public Block trueTarget() {
        List<Block> successors = this.block.successors;
        // This relies on the block's successor order: the branch target is last and the
        // fallthrough second to last, so at least two are needed.
        return successors.get(successors.size() - 1);
    }

    /** The block taken when the condition fails: the fallthrough. */
    public Block falseTarget() {
        List<Block> successors = this.block.successors;
        return successors.get(successors.size() - 2);
    }

    /** Whether the one input is compared with zero. */
    public boolean isUnary() {
        return isZeroTest();
    }

    /**
     * The block taken when the comparison gives a result of the given sign: the branch target (the
     * block's last successor) when the condition holds for it, else the fallthrough (the one before).
     */
    public Block successorFor(int sign) {
        List<Block> successors = this.block.successors;
        // For EQ, sign 0 gives the last successor; sign -1 or 1 gives the one before it.
        return type.holds(sign) ? successors.get(successors.size() - 1) : successors.get(successors.size() - 2);
    }

    @Override
    public IfExpr asIf() {
        return this;
    }
}
