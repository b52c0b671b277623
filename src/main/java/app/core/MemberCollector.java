package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Collects the members of one sort (0 fields, 1 methods) that the table does not know yet: as a
 * filter it lets through only a member whose name is neither in the table nor collected already,
 * as a sink it keeps the member.
 */
public class MemberCollector implements Consumer<MemberInfo>, Predicate<MemberInfo> {
    public final MemberTable table;
    public final int kind;
    public final List<MemberInfo> collected = new ArrayList<>();

    public MemberCollector(MemberTable table, int kind) {
        this.table = table;
        this.kind = kind;
    }

    @Override
    public boolean test(MemberInfo member) {
        // A null member is refused. So is a name already in the table or collected, so the first
        // member of each name wins.
        return member != null && !isKnown(member.name);
    }

    @Override
    public void accept(MemberInfo member) {
        // test does not record the name. Two same-named members both tested before either is
        // accepted both get through.
        collected.add(member);
    }

    public boolean isKnown(String name) {
        // Iterating ConcurrentHashMap values is weakly consistent, so members put meanwhile may or
        // may not be seen.
        for (MemberInfo known : table.members.values()) {
            // Both scans are linear. A null name is never known, but a known member with a null
            // name throws NullPointerException.
            if (known.name.equals(name)) {
                return true;
            }
        }
        for (MemberInfo known : collected) {
            if (known.name.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
