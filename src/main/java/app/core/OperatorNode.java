package app.core;

/** An operator applied to values. */
public abstract class OperatorNode {
    public abstract Evaluation createEvaluator(ProgramView app, Context4 context, EvalOptions options, EvalTarget target);

    /**
     * Like createEvaluator, but across two views: app and origin, joined by the rewriter and value
     * mapping.
     */
    public abstract Evaluation createMappedEvaluator(ProgramView app, ProgramView origin, Context4 context, GraphRewriter rewriter, ValueMapping mapping, MappingContext mappingContext, EvalOptions options, RewriteOptions rewriteOptions);

    public abstract String describe(Binding binding, NamingContext naming);

    public abstract boolean supportsIdentity(Object other);

    public abstract int maxLength();

    public abstract int sizeHint();

    /**
     * Both visitor methods report references to the collector: one works from an AppInfo, the
     * other from a ProgramView.
     */
    public abstract void applyVisitor(AppInfo info, ReferenceCollector collector);

    public abstract void applyVisitorAlt(ProgramView app, ReferenceCollector collector);
}
