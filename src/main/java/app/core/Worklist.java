package app.core;

import java.util.Iterator;

/**
 * Nodes visited level by level over a graph: current is the level being visited, next collects
 * the nodes found for the level after it.
 */
public class Worklist<T> implements Iterable<T> {
    public final GraphView graph;
    public NodeSet current;
    public NodeSet next;

    public Worklist(GraphView graph, NodeSet start) {
        this.graph = graph;
        this.current = start;
        // next starts empty, while current is the start set as given.
        this.next = NodeSet.newSet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        // Iterates only the current level; current must also be an Iterable of T.
        return ((Iterable<T>) current).iterator();
    }
}
