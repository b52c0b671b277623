package app.core;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** True for the map entries whose key was removed, so removeIf drops them. */
public class EntryRemovalFilter implements Predicate {
    public final Set removed;
    public final int kind;

    public EntryRemovalFilter(Set removed, int kind) {
        this.removed = removed;
        this.kind = kind;
    }

    @Override
    public boolean test(Object entry) {
        // A key not in removed keeps its entry; non-entries throw ClassCastException.
        return removed.contains(((Map.Entry) entry).getKey());
    }
}
