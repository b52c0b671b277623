package app.core;

/**
 * Holds the graph that an analysis produced, and the state the analysis derived from it; the
 * state is the held value.
 */
public class GraphHolder implements ValueHolder2 {
    public Object graph;
    public Object state;
    /** Set when the state differs from the previous pass over the same graph. */
    public boolean changed;

    @Override
    public boolean isPresent() {
        // Present only once a state is derived; a graph whose state is null counts as absent.
        return state != null;
    }

    @Override
    public Object getValue() {
        return state;
    }

    @Override
    public boolean isChanged() {
        return changed;
    }
}
