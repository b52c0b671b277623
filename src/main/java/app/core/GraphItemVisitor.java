package app.core;

/** Visits a class of one of the graph's class sets, by its edge in the program, into the graph's hierarchy. */
public class GraphItemVisitor extends GraphEntryVisitor {
    public GraphItemVisitor(GraphContext graph, AppContext env, int kind) {
        // Adds nothing to GraphEntryVisitor; each key is visited the same way.
        super(graph, env, kind);
    }
}
