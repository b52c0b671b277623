package app.core;

import java.util.Set;
import java.util.function.Predicate;

/** True for the members that were removed, so removeIf drops them. */
public class MemberRemovalFilter implements Predicate {
    public final Set removed;
    public final int kind;

    public MemberRemovalFilter(Set removed, int kind) {
        this.removed = removed;
        this.kind = kind;
    }

    @Override
    public boolean test(Object member) {
        // The set's equality decides membership, and kind plays no part.
        return removed.contains(member);
    }
}
