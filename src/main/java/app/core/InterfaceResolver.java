/*
 * Partitions the nodes of a NodeCollection into groups whose upward and downward reachability does
 * not conflict. Each node is walked both ways with collectReachable and joins the first compatible
 * group, or else starts a new one. The node is then mapped in the identity cache to its group's
 * collection, so walks of later nodes expand through whole groups. Groups of one node are dropped
 * from the result.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

public final class InterfaceResolver extends ExecutorTask {
    public final Context4 context;
    public final LoadState target;
    /**
     * Maps each grouped node, by identity, to its group's collection. collectReachable reads it so
     * that a walk reaching a grouped node continues through every node of that group. Entries stay
     * until clearCache.
     */
    public final IdentityHashMap cache = new IdentityHashMap<>();

    @Override
    public final Collection collect(NodeCollection root, Object param) {
        ResolutionState state = (ResolutionState) param;
        AbstractCollection result;
        // A root that is not first-ready goes to ActionMerger as a whole and is not grouped.
        if (!root.isFirstReady()) {
            result = ActionMerger.of(root);
        } else {
            ArrayList<InterfaceGroup> groups = new ArrayList<>();
            for (Exprs node : (Iterable<Exprs>) root) {
                // Two walks from the node: one up its interfaces (Empty2.INSTANCE), one down the
                // interfaces that extend it, drawn from the resolution state. Each walk is checked
                // against the opposite link set of a group.
                Set reachable = this.collectReachable(node, Empty2.INSTANCE);
                Set stateReachable = this.collectReachable(node, new ExprFunction(state, 0));
                InterfaceGroup match = null;

                // The node joins the first group none of whose links conflict with its reachable nodes
                candidates:
                for (InterfaceGroup group : groups) {
                    Objects.requireNonNull(group);
                    // Rejected when some node X outside the group lies below this node and above a
                    // member, so that the two are linked only through X.
                    for (Object other : stateReachable) {
                        if (!group.collection.contains(other) && group.outgoing.contains(other)) {
                            continue candidates;
                        }
                    }
                    // The same test in the other direction: X lies above this node and below a
                    // member, and X is not in the group.
                    for (Object other : reachable) {
                        if (!group.collection.contains(other) && group.incoming.contains(other)) {
                            continue candidates;
                        }
                    }
                    // Also rejected when another node lies both below a member and above this
                    // node.
                    for (Object other : group.incoming) {
                        if (other != node && reachable.contains(other)) {
                            continue candidates;
                        }
                    }
                    // Also rejected when another node lies both above a member and below this
                    // node.
                    for (Object other : group.outgoing) {
                        if (other != node && stateReachable.contains(other)) {
                            continue candidates;
                        }
                    }
                    match = group;
                    break;
                }

                // Merging adds the node, then extends the group's link sets with this node's walks
                // through the group filters. It removes the node itself from both sets, so it is
                // not listed as a link of its own group.
                if (match != null) {
                    match.collection.nodes.add(node);
                    match.members.add(node);
                    Set outgoing = match.outgoing;
                    GroupPredicate outgoingFilter = new GroupPredicate(match, 4);
                    Objects.requireNonNull(reachable);
                    ArrayIterators.addAll(new FilteringSequence(reachable, outgoingFilter), outgoing);
                    match.outgoing.remove(node);
                    Set incoming = match.incoming;
                    GroupFilter incomingFilter = new GroupFilter(match, 3);
                    Objects.requireNonNull(stateReachable);
                    ArrayIterators.addAll(new FilteringSequence(stateReachable, incomingFilter), incoming);
                    match.incoming.remove(node);
                } else {
                    // No compatible group was found, so the node starts its own group, seeded with
                    // its two walks.
                    match = new InterfaceGroup(reachable, stateReachable, node);
                    groups.add(match);
                }
                // Caching after each placement lets the walks of later nodes in this loop expand
                // through this group.
                this.cache.put(node, match.collection);
            }

            LinkedList resultList = new LinkedList<>();
            result = resultList;
            for (InterfaceGroup group : groups) {
                NodeCollection members = group.collection;
                // Single-node groups are not returned, and their node leaves the cache so that the
                // cache holds no node of a dropped group.
                if (members.isSingle()) {
                    this.cache.remove(members.nodes.getFirst());
                    continue;
                }
                resultList.add(members);
            }
        }
        return result;
    }

    /**
     * Walks from start: each node's links come from function, mapped through context.lookup and
     * Exprs.from, and null results are skipped. A node already in a cached group also enqueues
     * every node of that group. Returns queue.seen once nothing is pending.
     */
    public final Set collectReachable(Exprs start, Function function) {
        LinkedHashSet seen = new LinkedHashSet<>();
        UniqueQueue queue = new UniqueQueue<>(seen);
        queue.pending.addLast(start);

        while (queue.hasPending()) {
            Exprs current = (Exprs) queue.removeFirst();
            NodeCollection cached = (NodeCollection) this.cache.get(current);
            if (cached != null) {
                queue.addAll(cached);
            }

            for (AccessKind kind : (Iterable<AccessKind>) function.apply(current)) {
                Exprs next = Exprs.from(this.context.lookup(kind));
                if (next != null) {
                    queue.add(next);
                }
            }
        }

        return queue.seen;
    }

    @Override
    public final void clearCache() {
        this.cache.clear();
    }

    @Override
    public final Object run(Collection collection, ExecutorService service) {
        // Builds a ResolutionState from the context; collect casts its param to this type.
        return ResolutionState.build(this.context);
    }

    public InterfaceResolver(Context4 context, LoadState target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public final String describe() {
        return "OnlyDirectlyConnectedOrUnrelatedInterfaces";
    }

    @Override
    public final boolean isBlocked() {
        // Blocked whenever the target feature is not enabled in the context's options.
        return !this.context.getOptions().features.isEnabled(this.target);
    }
}
