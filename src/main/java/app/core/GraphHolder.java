package app.core;

/**
 * Holds the graph that an analysis produced.
 */
public class GraphHolder {
    public Object graph;
}
