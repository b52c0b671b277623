package app.core;

import java.util.List;

/** A jump whose target is the last successor of its block; its operand, if any, is its value. */
public abstract class GotoTarget extends Expr {
    public StepRef value() {
        // Throws when there is no input; the cast fails when the first input is not a StepRef.
        return (StepRef) inputs.get(0);
    }

    public Block target() {
        List<Block> successors = block.successors;
        // The block must have at least one successor, or this throws.
        return successors.get(successors.size() - 1);
    }

    @Override
    public GotoTarget asGoto() {
        return this;
    }
}
