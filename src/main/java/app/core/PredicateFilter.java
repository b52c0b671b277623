/*
 * Index filter that allows every index from 0 up to Integer.MAX_VALUE and carries a predicate.
 */
package app.core;

import java.util.function.Predicate;

public final class PredicateFilter implements IndexFilter {
    public int index;
    public final Predicate predicate;

    public PredicateFilter(Predicate predicate) {
        // The index starts at -1, meaning none has been set, until setIndex stores one.
        this.index = -1;
        this.predicate = predicate;
    }

    @Override
    public final int getMinIndex() {
        return 0;
    }

    @Override
    public final int getMaxIndex() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final void setIndex(int i) {
        this.index = i;
    }

    @Override
    public final Predicate getPredicate() {
        return this.predicate;
    }
}
