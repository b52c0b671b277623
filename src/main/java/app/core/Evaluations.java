package app.core;

/**
 * Builds the code of a method from a source: for the method itself (forContext) or in place of a
 * call to it (forRewrite, with the rewriter and value mapping the inlined code is seen through).
 */
public class Evaluations {
    public final Context4 context;
    public final ProgramView method;
    public final Object source;
    public final EvalOptions options;
    /**
     * Left null by forContext; only forRewrite sets these three.
     */
    public GraphRewriter rewriter;
    public RewriteOptions rewriteOptions;
    public ValueMapping mapping;

    public Evaluations(Context4 context, ProgramView method, Object source, EvalOptions options) {
        this.context = context;
        this.method = method;
        this.source = source;
        this.options = options;
    }

    public static Evaluations forContext(ProgramView method, Context4 context, Object source, EvalOptions options) {
        return new Evaluations(context, method, source, options);
    }

    public static Evaluations forRewrite(Context4 context, GraphRewriter rewriter, ProgramView method, RewriteOptions rewriteOptions, ValueMapping mapping, Object source, EvalOptions options) {
        Evaluations builder = new Evaluations(context, method, source, options);
        builder.rewriter = rewriter;
        builder.rewriteOptions = rewriteOptions;
        // The three rewrite fields are stored as given and none is checked for null.
        builder.mapping = mapping;
        return builder;
    }

    /** Whether the code is built in place of a call. */
    public boolean isInlining() {
        // Only the rewriter is tested, so a forRewrite builder given a null rewriter counts as not
        // inlining.
        return rewriter != null;
    }

    /** The code built for owner from this builder's source, converted as target says. */
    public Evaluation bind(ProgramView owner, EvalTarget target) {
        // Each call makes a new Evaluation sharing this builder, so several owners can be bound to
        // one source.
        return new Evaluation(owner, this, target);
    }
}
