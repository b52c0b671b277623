package app.core;

import java.util.Collection;
import java.util.Collections;

/** The union with no members: it holds nothing, and rewriting or resolving it leaves it empty. */
public class EmptyValueUnion extends ArrayIterators {
    @Override
    public ArrayIterators restrictTo(Rewriter provider) {
        // Already empty, so restricting, resolving and expanding all return this.
        return this;
    }

    @Override
    public ArrayIterators resolve(Scope resolver, AccessValuesMap matcher) {
        return this;
    }

    @Override
    public ArrayIterators expand(Context4 context) {
        return this;
    }

    @Override
    public boolean contains(AccessValuesMap matcher, AccessKind key) {
        // Nothing is in the union, so no key and no call ever matches.
        return false;
    }

    @Override
    public boolean matchesCall(AccessCall value, AccessValuesMap matcher) {
        return false;
    }

    @Override
    public Collection asCollection() {
        // An immutable empty set, so adding to it throws.
        return Collections.emptySet();
    }

    @Override
    public boolean isLazy() {
        return false;
    }
}
