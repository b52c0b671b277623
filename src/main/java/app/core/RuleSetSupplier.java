package app.core;

import java.util.function.Supplier;

/** Builds the dominator tree of the cache's code (kind 0: the tree over all its blocks). */
public class RuleSetSupplier implements Supplier {
    public final DominatorCache cache;
    public final int kind;

    public RuleSetSupplier(DominatorCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each get builds a new Wrapper5 from the code the cache holds at that time.
        return new Wrapper5(cache.code, kind);
    }
}
