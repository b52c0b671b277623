package app.core;

/**
 * A switch step: it jumps to the target at the index of the matched case, or to the fallthrough.
 */
public abstract class Graph2 {
    public final StepRef step;
    public final int[] targets;
    public final int fallthrough;

    public Graph2(StepRef step, int[] targets, int fallthrough) {
        this.step = step;
        this.targets = targets;
        this.fallthrough = fallthrough;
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
