/*
 * Groups CandidateEdge nodes in insertion order and picks one of them as the selected edge, while
 * the Collection methods delegate to the backing LinkedList. Until selectBest sets selected,
 * forEachOther and rebuild visit every node. rebuild fills the table that resolveHop uses to
 * redirect hops toward selected. Reads of the first node throw NoSuchElementException on an empty
 * collection.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class NodeCollection implements Collection, NodeIterable {
    public FieldNode2 owner;
    /**
     * Null until rebuild runs; resolveHop dereferences it for any hop not already aimed at
     * selected.
     */
    public EdgeTable table;
    public CandidateEdge selected = null;
    public final LinkedList nodes = new LinkedList();

    /**
     * A hop already targeting selected is returned as is; otherwise its key is looked up in table
     * and a new Hop pairs the found MethodRef2 with selected.
     */
    public final Hop resolveHop(Hop hop) {
        if (hop.target() == selected) {
            return hop;
        }
        MethodRef2 node = (MethodRef2) table.get(hop.key);
        return new Hop(node, selected);
    }

    /**
     * The new index is assigned to table only after every non-selected node has gone through the
     * TraversalTask, so an exception during traversal leaves the old table in place.
     */
    public final void rebuild(ActionContext context) {
        EdgeIndex edgeIndex = new EdgeIndex(new LinkedHashMap(), new LinkedHashMap());
        forEachOther(new TraversalTask(this, context, edgeIndex, 17));
        table = edgeIndex;
    }

    /**
     * With offsets 30, 10 and 20 and no environment, the scan keeps the candidate at 10, which
     * goes to the merge strategy with the candidate set; its answer becomes selected.
     */
    public final void selectBest(ActionContext context) {
        // Prefer the filtered candidates; fall back to all nodes when none pass the filter.
        Iterable iterable = ArrayIterators.filter(nodes, NodeFilters.PREFERRED);
        if (!((LookaheadIterator) ((FilteredIterable) iterable).iterator()).hasNext()) {
            iterable = nodes;
        }
        Iterator iterator = iterable.iterator();
        // A second iterator supplies the start value, so the loop still checks the first candidate
        // against the environment.
        CandidateEdge best = (CandidateEdge) iterable.iterator().next();
        Environment2 environment = context.environment;
        while (iterator.hasNext()) {
            CandidateEdge candidate = (CandidateEdge) iterator.next();
            // The first candidate whose condition holds for the session wins at once and ends the
            // scan, ignoring offsets.
            if (environment != null && environment.conditionFor(candidate).isSatisfiedBy(context.getSession())) {
                best = candidate;
                break;
            }
            // Only a strictly smaller offset replaces best, so on a tie the earlier candidate
            // stays.
            if (candidate.origin.position.offset < best.origin.position.offset) {
                best = candidate;
            }
        }
        // The session's merge strategy must be a MergeVisitor, or this cast throws.
        selected = (CandidateEdge) ((MergeVisitor) context.getSession().settings.mergeStrategy).choose(context, iterable, best);
    }

    /** The super type of the group's classes, as its first class has it; null when that is no program class. */
    public final TypeRef targetType() {
        Object first = nodes.getFirst();
        return first instanceof Exprs ? ((Exprs) first).secondaryKind : null;
    }

    public final AccessKind firstVertex() {
        return ((CandidateEdge) nodes.getFirst()).vertex;
    }

    /**
     * The cast makes a non-CandidateEdge fail with ClassCastException before it reaches the list.
     */
    @Override
    public final boolean add(Object o) {
        CandidateEdge node = (CandidateEdge) o;
        return nodes.add(node);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return nodes.addAll(collection);
    }

    public final void forEachOther(Consumer consumer) {
        for (CandidateEdge node : (LinkedList<CandidateEdge>) nodes) {
            if (node != selected) {
                consumer.accept(node);
            }
        }
    }

    @Override
    public final void clear() {
        nodes.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return nodes.contains(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return nodes.containsAll(collection);
    }

    public final Iterable filteredView() {
        return ArrayIterators.filter(nodes, new FilterPredicate4(this, 3));
    }

    public final boolean hasOwner() {
        return owner != null;
    }

    @Override
    public final boolean isEmpty() {
        return nodes.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return nodes.iterator();
    }

    public final boolean isNotReady() {
        return !isFirstReady();
    }

    /**
     * Only the first node is checked, so readiness of the others has no effect.
     */
    public final boolean isFirstReady() {
        return ((CandidateEdge) nodes.getFirst()).isReady();
    }

    public final boolean isSingle() {
        return nodes.size() < 2;
    }

    @Override
    public final boolean remove(Object o) {
        return nodes.remove(o);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return nodes.removeAll(collection);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        return nodes.removeIf(predicate);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return nodes.retainAll(collection);
    }

    @Override
    public final int size() {
        return nodes.size();
    }

    @Override
    public final Object[] toArray() {
        return nodes.toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return nodes.toArray(objArr);
    }
}
