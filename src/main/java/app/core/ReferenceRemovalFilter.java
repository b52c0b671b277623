package app.core;

import java.util.Set;
import java.util.function.Predicate;

/** True for the references whose target was removed, so removeIf drops them. */
public class ReferenceRemovalFilter implements Predicate {
    public final Set removed;
    public final int kind;

    public ReferenceRemovalFilter(Set removed, int kind) {
        this.removed = removed;
        this.kind = kind;
    }

    @Override
    public boolean test(Object reference) {
        // Membership is by the set's own equality; kind is not consulted.
        return removed.contains(reference);
    }
}
