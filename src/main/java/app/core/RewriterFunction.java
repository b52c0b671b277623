package app.core;

import java.util.function.Function;

/**
 * One of the three functions a rewriter maps a reference with, chosen by kind: 0 renames a method
 * as seen from context, 1 rewrites a type, 11 renames a field as seen from context.
 */
public final class RewriterFunction implements Function {
    public final Rewriter rewriter;
    public final Rewriter context;
    public final int kind;

    public RewriterFunction(Rewriter rewriter, Rewriter context, int kind) {
        this.rewriter = rewriter;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object reference) {
        // The reference is cast to what each kind expects, so a mismatched reference throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return rewriter.enter(context, (AccessCall) reference);
            case 1:
                // Type rewriting does not use context.
                return rewriter.rewrite((Kind) reference);
            case 11:
                return rewriter.transformState(context, (FieldNode2) reference);
            default:
                // Any kind other than 0, 1 or 11 fails when applied, not when built.
                throw new IllegalStateException("Unknown rewrite kind " + kind);
        }
    }
}
