package app.core;

/** One rule step of a graph: the entries and the exits that were pending when it was folded. */
public final class GraphStep {
    public final Instructions entries;
    public final Instructions exits;

    /**
     * Both are stored as given, not copied.
     */
    public GraphStep(Instructions entries, Instructions exits) {
        this.entries = entries;
        this.exits = exits;
    }
}
