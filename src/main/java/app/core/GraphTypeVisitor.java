package app.core;

import java.util.function.Consumer;

/** Visits the class that a type of the graph's usage map names, if the program defines it, into the graph's hierarchy. */
public class GraphTypeVisitor implements Consumer {
    public final GraphContext graph;
    public final AppContext env;
    public final int kind;

    public GraphTypeVisitor(GraphContext graph, AppContext env, int kind) {
        this.graph = graph;
        this.env = env;
        this.kind = kind;
    }

    @Override
    public void accept(Object type) {
        // The cast throws when the usage map holds a key that is not an AccessKind.
        Edge edge = env.edgeFor((AccessKind) type);
        // A type with no edge, not defined in the program, is skipped without notice.
        if (edge != null) {
            graph.visitNode(edge, env);
        }
    }
}
