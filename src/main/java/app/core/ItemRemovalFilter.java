package app.core;

import java.util.Set;
import java.util.function.Predicate;

/** True for the items that were removed, so removeIf drops them. */
public class ItemRemovalFilter implements Predicate {
    public final Set removed;
    public final int kind;

    public ItemRemovalFilter(Set removed, int kind) {
        this.removed = removed;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // Membership follows the set's own equality; kind is not consulted here.
        return removed.contains(item);
    }
}
