package app.core;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Walks a class hierarchy: visit(node) puts a class and the classes it leads to on the order,
 * walk hands each class to the visitor once, in that order.
 */
public abstract class GraphWalkBase {
    /** The mode that follows only program classes. */
    public static final int PROGRAM_ONLY = 4;

    public final AppContext graph;
    public final int mode;
    /** When set, marked classes (interfaces) are not walked. */
    public boolean skipMarked;
    /**
     * Nothing here clears visited, so a second walk on the same instance skips classes already
     * handed over.
     */
    public final Set visited = new HashSet();
    public final ArrayDeque order = new ArrayDeque();

    public GraphWalkBase(AppContext graph, int mode) {
        this.graph = graph;
        this.mode = mode;
    }

    public GraphWalkBase skipMarked() {
        // Returns this so the setting can be chained onto the constructor call.
        this.skipMarked = true;
        return this;
    }

    /** Puts the class and what it leads to on the order. */
    public abstract void visit(Node node);

    public void walk(Iterable nodes, Consumer visitor) {
        for (Object node : nodes) {
            visit((Node) node);
            // The order is drained after each start node, so classes go out in the order visit
            // queued them, start node by start node.
            while (!order.isEmpty()) {
                Object next = order.removeFirst();
                // add is false for a class met before, so each class reaches the visitor at most
                // once, even when queued again.
                if (visited.add(next)) {
                    visitor.accept(next);
                }
            }
        }
    }
}
