package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Consumer;

/** The edges of a source grouped by access kind. */
public final class BoundSet extends GroupedMessageSet {
    public final ResultSet groups;
    public Collection all;

    public BoundSet(MessageSource source, ResultSet groups, Collection all) {
        super(source);
        this.groups = groups;
        this.all = all;
    }

    @Override
    public void forEachGroup(AccessKind kind, Consumer action) {
        Collection group = (Collection) groups.map.get(kind);
        // A kind with no group does nothing.
        if (group != null) {
            group.forEach(action);
        }
    }

    /** Every edge of every group, gathered on first use. */
    @Override
    public Collection asCollection() {
        // Built once and then cached, so later changes to the groups do not show in it.
        if (all == null) {
            Collection list = new ArrayList(groups.size);
            for (Object group : groups.map.values()) {
                // Each group must be a Collection of edges, or the cast throws.
                list.addAll((Collection) group);
            }
            all = list;
        }
        return all;
    }
}
