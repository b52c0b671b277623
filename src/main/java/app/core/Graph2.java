package app.core;

/**
 * A switch step: it jumps to the target at the index of the matched case, or to the fallthrough.
 */
public abstract class Graph2 extends Expr {
    /** The value switched on, the switch's one input. */
    public final StepRef step;
    /** The successor indexes of the cases' targets in the block that ends with this switch. */
    public final int[] targets;
    /**
     * The successor index taken when no case matches.
     */
    public final int fallthrough;

    public Graph2(StepRef step, int[] targets, int fallthrough) {
        this.step = step;
        // The array is stored as given, not copied; changing it later changes the switch.
        this.targets = targets;
        this.fallthrough = fallthrough;
        // Registering step as the one input makes the switched value reachable through inputs too.
        addInput(step);
    }

    @Override
    public boolean endsBlock() {
        return true;
    }

    /** The block that ends with this switch: targets and fallthrough index its successors. */
    public Block graph() {
        return block;
    }

    public Block getTarget(int index) {
        // targets holds successor indexes, not blocks; an index past the end of the successor list
        // throws.
        return block.getSuccessors().get(targets[index]);
    }

    public Block getFallthrough() {
        return block.getSuccessors().get(fallthrough);
    }

    public abstract int getKind();

    public abstract int inputLimit();

    public abstract int outputLimit();

    public abstract boolean isEquivalent(Expr other);

    public abstract TransitionTable asTransitionTable();

    public abstract void accept(NodeVisitor visitor);

    public abstract void build(FrameBuilder builder);

    public abstract void emit(CodeSink sink, SinkOptions options);
}
