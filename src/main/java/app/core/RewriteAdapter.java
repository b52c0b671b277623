package app.core;

import java.util.function.Function;

/** Maps an ART profile: kind 10 rewrites it with the lens. */
public class RewriteAdapter implements Function {
    public final Rewriter lens;
    public final int kind;

    public RewriteAdapter(Rewriter lens, int kind) {
        this.lens = lens;
        this.kind = kind;
    }

    @Override
    public Object apply(Object profile) {
        // Only kind 10 is handled; any other kind fails at the first apply, not at construction.
        if (kind == 10) {
            return ((ProfileRules) profile).rewrittenWith(lens);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
