package app.core;

import java.util.Set;
import java.util.function.Predicate;

/** Accepts a renamed method of the rewriter whose signature key is not among the used ones. */
public class RenameCallback implements Predicate {
    public final GraphRewriter rewriter;
    public final Set used;
    public final int kind;

    public RenameCallback(GraphRewriter rewriter, Set used, int kind) {
        this.rewriter = rewriter;
        this.used = used;
        this.kind = kind;
    }

    @Override
    public boolean test(Object method) {
        // Compared by signature key, so a different method object with a used signature is
        // rejected.
        return !used.contains(new SymbolKey(method));
    }
}
