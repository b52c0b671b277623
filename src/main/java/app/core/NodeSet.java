package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Nodes in insertion order, each with the set of nodes it leads to, and a parent per node. As an
 * Iterable it yields the nodes.
 */
public class NodeSet implements Iterable<Object> {
    public static final NodeSet EMPTY = new NodeSet();

    public final Map<Object, Set<Object>> entries = new LinkedHashMap<>();
    public final Map<Object, Object> parents = new LinkedHashMap<>();

    public static NodeSet create() {
        return new NodeSet();
    }

    public static NodeSet newSet() {
        return new NodeSet();
    }

    public boolean add(Object node) {
        // A node already present keeps its edges, and add returns false.
        if (entries.containsKey(node)) {
            return false;
        }
        entries.put(node, new LinkedHashSet<>());
        return true;
    }

    public void put(Object from, Object to) {
        // Adds from with an empty edge set when it is new; to is not added as a node.
        entries.computeIfAbsent(from, k -> new LinkedHashSet<>()).add(to);
    }

    /** Records that from now stands as to: the same edge as put. */
    public void link(Object from, Object to) {
        put(from, to);
    }

    public void putAll(NodeSet other) {
        for (Map.Entry<Object, Set<Object>> e : other.entries.entrySet()) {
            // Merges edge sets instead of replacing them; when both have a parent for a node, the
            // one from other wins.
            entries.computeIfAbsent(e.getKey(), k -> new LinkedHashSet<>()).addAll(e.getValue());
        }
        parents.putAll(other.parents);
    }

    /**
     * Drops the given node, or every node of a given collection, with its edges; returns the
     * dropped node's parent, or null.
     */
    public Object remove(Object key) {
        // Given a collection, it removes each element rather than the collection, and returns no
        // parent.
        if (key instanceof Collection) {
            for (Object k : (Collection<?>) key) {
                entries.remove(k);
                parents.remove(k);
            }
            return null;
        }
        entries.remove(key);
        // Returns null both when the node has no parent and when the node is absent.
        return parents.remove(key);
    }

    public Set<Object> snapshot() {
        // A copy of the nodes, so later changes do not show in it.
        return new LinkedHashSet<>(entries.keySet());
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public void clear() {
        entries.clear();
        parents.clear();
    }

    @Override
    public Iterator<Object> iterator() {
        // Yields nodes, not edges; removing through the iterator drops the node's edges but keeps
        // its parent.
        return entries.keySet().iterator();
    }
}
