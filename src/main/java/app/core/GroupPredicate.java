package app.core;

import java.util.function.Predicate;

/** Keeps the nodes that are not members of the group, for the group's link sets. */
public final class GroupPredicate implements Predicate {
    public final InterfaceGroup group;
    public final int kind;

    public GroupPredicate(InterfaceGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    /**
     * True for nodes outside the group's collection; membership is read from that collection at
     * each call, so later changes to it count.
     */
    @Override
    public boolean test(Object node) {
        return !group.collection.contains(node);
    }
}
