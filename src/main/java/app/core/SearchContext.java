package app.core;

/** What the candidates of one search share: the graph their nodes are ranked in. */
public class SearchContext {
    /**
     * Untyped, and null until the graph is set.
     */
    public Object graph;
}
