package app.core;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/** For each collected type and its group key, maps the type to the members of its group; kind tells the call sites apart. */
public class GroupAction implements BiConsumer {
    public final TypeCollection types;
    public final GroupMap groups;
    public final Map grouped;
    public final int kind;

    public GroupAction(TypeCollection types, GroupMap groups, Map grouped, int kind) {
        this.types = types;
        this.groups = groups;
        this.grouped = grouped;
        this.kind = kind;
    }

    @Override
    public void accept(Object type, Object key) {
        List members = groups.get(key);
        // A key with no group leaves the type unmapped; a type seen twice keeps the last group.
        if (members != null) grouped.put(type, members);
    }
}
