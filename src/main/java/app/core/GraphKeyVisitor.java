package app.core;

/** Visits a class of the graph's allocation map, by its edge in the program, into the graph's hierarchy. */
public class GraphKeyVisitor extends GraphEntryVisitor {
    public GraphKeyVisitor(GraphContext graph, AppContext env, int kind) {
        // Adds nothing to GraphEntryVisitor; each key is visited the same way.
        super(graph, env, kind);
    }
}
