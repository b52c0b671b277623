package app.core;

/** A tree visitor that carries the value graph it fills; a root node it visits records the graph. */
public abstract class RootGraphVisitor extends BaseCodeVisitor {
    /**
     * Not final, so the graph can be replaced after construction.
     */
    public Graph graph;

    public RootGraphVisitor(Graph graph) {
        this.graph = graph;
    }
}
