package app.core;

import java.util.Collection;
import java.util.function.Predicate;

/** Keeps the elements that the excluded collection does not contain. */
public final class ExcludePredicate2 implements Predicate {
    public final Collection excluded;
    public final int kind;

    public ExcludePredicate2(Collection excluded, int kind) {
        this.excluded = excluded;
        this.kind = kind;
    }

    @Override
    public boolean test(Object element) {
        // Kind is ignored here; an element is kept only when excluded does not contain it.
        return !excluded.contains(element);
    }
}
