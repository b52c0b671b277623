package app.core;

import java.util.Collection;
import java.util.function.Consumer;

/**
 * A step of a walk over a merge group's candidates; kind 17 indexes each candidate it is given
 * under its group, so a merged-away class leads to the group it merges into.
 */
public class TraversalTask implements Consumer {
    public final Collection group;
    public final ActionContext context;
    public final EdgeIndex index;
    public final int kind;

    public TraversalTask(Collection group, ActionContext context, EdgeIndex index, int kind) {
        this.group = group;
        this.context = context;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void accept(Object node) {
        // Only kind 17 is handled; any other kind fails on the first element instead of being
        // silently ignored.
        if (kind != 17) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // The candidate maps to the whole group collection rather than a copy of it.
        index.put(node, group);
    }
}
