package app.core;

import java.util.Collection;
import java.util.Collections;

/** The set of values that holds nothing: every narrowing or widening of it is itself. */
public class OptionalState extends ArrayIterators {
    /**
     * One shared instance; every narrowing, resolution and expansion returns it unchanged.
     */
    public static final OptionalState INSTANCE = new OptionalState();

    @Override
    public ArrayIterators restrictTo(Rewriter provider) {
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
        // Holding nothing, the set contains no key and matches no call.
        return false;
    }

    @Override
    public boolean matchesCall(AccessCall value, AccessValuesMap matcher) {
        return false;
    }

    @Override
    public Collection asCollection() {
        // An immutable empty set; adding to it throws UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public boolean isLazy() {
        return false;
    }
}
