package app.core;

import java.util.function.Consumer;

/** Visits a class of the graph's allocation map, by its edge in the program, into the graph's hierarchy. */
public class GraphKeyVisitor implements Consumer {
    public final GraphContext graph;
    public final AppContext env;
    public final int kind;

    public GraphKeyVisitor(GraphContext graph, AppContext env, int kind) {
        this.graph = graph;
        this.env = env;
        this.kind = kind;
    }

    @Override
    public void accept(Object key) {
        graph.visitClass(key, env);
    }
}
