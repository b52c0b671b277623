package app.core;

/** The code built for a method: the method it belongs to, what it was built from, how it is converted. */
public class Evaluation {
    public final ProgramView method;
    public final Evaluations builder;
    public final EvalTarget target;

    public Evaluation(ProgramView method, Evaluations builder, EvalTarget target) {
        this.method = method;
        this.builder = builder;
        this.target = target;
    }

    /**
     * Read through the builder, so it always matches what the code was built from.
     */
    public Object source() {
        return builder.source;
    }

    /**
     * True only when the builder has a rewriter.
     */
    public boolean isInlined() {
        return builder.isInlining();
    }
}
