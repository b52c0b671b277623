package app.core;

/** The step of a union member's rewrite, picked by kind, that adds what the member becomes to results. */
public class SetRewriteConsumer implements java.util.function.Function {
    public final java.util.Set results;
    public final Rewriter provider;
    public final int kind;

    public SetRewriteConsumer(java.util.Set results, Rewriter provider, int kind) {
        this.results = results;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Only kind 7 is handled; every other kind throws UnexpectedKindException. Value must be a
        // ValueWrapper2, or the cast fails.
        switch (kind) {
            case 7:
                // A class value is kept under the type the rewrite gives its type.
                AccessKind type = (AccessKind) provider.transformType(((ValueWrapper2) value).kind);
                // True only when results gained the wrapper; false when an equal one was already
                // there.
                return results.add(new ValueWrapper2(type));
            default:
                throw new UnexpectedKindException();
        }
    }
}
