/*
 * Keeps links between access calls in committed maps (forwardIndex and reverseEdges, plus
 * forwardEdges) and in pending maps (reverseIndex, mergeSecond and mergeFirst). addDependency
 * routes each new link through the committed maps and records the results only in the pending
 * maps, so lookups during a batch see the state as it was before the batch. mergeAll then folds
 * each pending map into its committed one and clears it. addBoth and addEdgeWithReverse write the
 * committed maps directly.
 */
package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

public final class DependencyGraph2 {
    public final NodeSet forwardEdges;
    public final EdgeIndex forwardIndex;
    public final NodeSet reverseEdges;
    public final IdentityHashMap parentMap;
    public final EdgeIndex reverseIndex = EdgeIndex.create();
    public final NodeSet mergeFirst;
    public final NodeSet mergeSecond;
    /** Each original field to the field it became, with the originals of each and their representative. */
    public final ForwardIndex pairwiseTable = new ForwardIndex();
    /** The extra parameters each method signature gained (unused, passed null), by method. */
    public final IdentityHashMap methodEdges = new IdentityHashMap();
    /** The fields merging renamed: each old field leads to its new one, whose parent is the field it was made from. */
    public final NodeSet edges = NodeSet.create();

    public final void mergeAll() {
        // For each pair, what the pending snapshot names is removed from the committed side, then
        // the pending entries are added (for forwardIndex, through a consumer), then the pending
        // map is cleared.
        forwardIndex.remove(reverseIndex.snapshot());
        EdgeIndex reverse = reverseIndex;
        EdgeIndex forward = forwardIndex;
        Objects.requireNonNull(forward);
        reverse.entries.forEach(new ForEachConsumer(new DispatchConsumer4(forward, 0), 13));
        reverseIndex.clear();

        NodeSet edges = forwardEdges;
        NodeSet first = mergeFirst;
        edges.remove(first.snapshot());
        edges.putAll(first);
        first.clear();

        NodeSet reversed = reverseEdges;
        NodeSet second = mergeSecond;
        reversed.remove(second.snapshot());
        reversed.putAll(second);
        second.clear();
    }

    public final void addDependency(AccessCall from, AccessCall to) {
        // Example: if forwardIndex maps a to {b, c}, then addDependency(a, d) queues b→d and c→d;
        // if a has no entry, it queues a→d itself.
        Set next = (Set) forwardIndex.entries.getOrDefault(from, Collections.emptySet());
        if (next.isEmpty()) {
            reverseIndex.put(from, to);
        } else {
            for (AccessCall candidate : (Set<AccessCall>) next) {
                reverseIndex.put(candidate, to);
            }
        }
        NodeSet reversed = reverseEdges;
        NodeSet second = mergeSecond;
        Set reverseNext = (Set) reversed.entries.getOrDefault(from, Collections.emptySet());
        if (reverseNext.isEmpty()) {
            second.put(from, to);
        } else {
            for (Config2 next2 : (Set<Config2>) reverseNext) {
                second.put(next2, to);
            }
            // When a source is redirected, its own entry leaves reverseEdges at once, and the
            // value remove returns becomes the parent of the new target in the pending map.
            Config2 parent = (Config2) reversed.remove(from);
            if (parent != null) {
                second.parents.put(to, parent);
            }
        }
    }

    public final void addEdgeWithReverse(AccessCall from, AccessCall to, boolean addReverse) {
        reverseEdges.put(from, to);
        if (addReverse) {
            // With addReverse, from is also recorded as the parent of to.
            reverseEdges.parents.put(to, from);
        }
    }

    public final void addBoth(AccessCall from, AccessCall to) {
        forwardIndex.put(from, to);
        reverseEdges.put(from, to);
    }

    public DependencyGraph2() {
        forwardEdges = NodeSet.create();
        forwardIndex = EdgeIndex.create();
        reverseEdges = NodeSet.create();
        parentMap = new IdentityHashMap();
        mergeFirst = NodeSet.create();
        mergeSecond = NodeSet.create();
    }
}
