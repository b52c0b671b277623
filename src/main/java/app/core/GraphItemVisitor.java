package app.core;

import java.util.function.Consumer;

/** Visits a class of one of the graph's class sets, by its edge in the program, into the graph's hierarchy. */
public class GraphItemVisitor implements Consumer {
    public final GraphContext graph;
    public final AppContext env;
    public final int kind;

    public GraphItemVisitor(GraphContext graph, AppContext env, int kind) {
        this.graph = graph;
        this.env = env;
        this.kind = kind;
    }

    @Override
    public void accept(Object key) {
        graph.visitClass(key, env);
    }
}
