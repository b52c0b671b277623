package app.core;

/** Work done for each child graph of a method graph. */
public interface ChildGraphFunction {
    /**
     * Receives the child graph to work on.
     */
    void apply(MethodGraph graph);
}
