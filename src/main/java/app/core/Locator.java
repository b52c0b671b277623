package app.core;

/** Finds, for a method's graph, the graph that stands for it. */
public interface Locator {
    /**
     * Returns Object, so callers cast the graph it finds.
     */
    Object locate(MethodGraph graph);
}
