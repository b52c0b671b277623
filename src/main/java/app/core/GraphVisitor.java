package app.core;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/**
 * Walks the edges of a graph. The depth picks how far owners are followed; edges still to visit
 * wait in pending, and finished is set once the walk is complete.
 */
public abstract class GraphVisitor {
    public final Context4 context;
    public final int depth;
    /** The program's class definitions, where owners and interfaces are looked up. */
    public Definitions graph;
    public boolean finished;
    /**
     * visited and pending start empty; subclasses fill them while visiting.
     */
    public final Set visited = new HashSet();
    public final ArrayDeque pending = new ArrayDeque();

    public GraphVisitor(Context4 context, int depth) {
        this.context = context;
        this.depth = depth;
        // Read once at construction; a later change to context.classes is not seen here.
        this.graph = context.classes;
    }

    public abstract void visit(Edge edge);
}
