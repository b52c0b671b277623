package app.core;

import java.util.Set;
import java.util.function.Predicate;

/** Accepts the elements to prune that are not to be kept. */
public class RemovePredicate implements Predicate {
    public final Set prune;
    public final Set keep;
    public final int kind;

    public RemovePredicate(Set prune, Set keep, int kind) {
        this.prune = prune;
        this.keep = keep;
        this.kind = kind;
    }

    @Override
    public boolean test(Object element) {
        // keep wins: an element in both sets is not accepted.
        return prune.contains(element) && !keep.contains(element);
    }
}
