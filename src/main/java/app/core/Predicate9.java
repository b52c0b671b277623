package app.core;

import java.util.function.Predicate;

/** Whether a value is a node of the graph the linker is at. */
public final class Predicate9 implements Predicate {
    public final Graph graph;
    public final int kind;

    public Predicate9(Graph graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // kind is not consulted; every instance tests only whether graph tracks the value.
        return graph.tracks(value);
    }
}
