package app.core;

/** The lookups of a program, built over its root context with the given options. */
public class LookupGraph {
    public final ActionContext root;
    public final GraphOptions options;

    /**
     * Both are stored as given; neither is checked for null.
     */
    public LookupGraph(ActionContext root, GraphOptions options) {
        this.root = root;
        this.options = options;
    }
}
