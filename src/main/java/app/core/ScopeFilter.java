package app.core;

import java.util.function.Predicate;

/** Picks the types the context has no definition for, so a set pruned with it keeps only known ones. */
public class ScopeFilter implements Predicate {
    public final Context4 context;
    public final int kind;

    public ScopeFilter(Context4 context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean test(Object type) {
        // A value that is not an AccessKind also tests true, so pruning drops it along with the
        // undefined kinds; kind is not read.
        return !(type instanceof AccessKind) || context.lookup((AccessKind) type) == null;
    }
}
