package app.core;

/** Reads the declarations of a graph's classes and members, handing the access flags it meets to addFlags. */
public abstract class ConfigFlagParser {
    /**
     * The graph whose declarations are read, fixed once constructed.
     */
    public final Graph graph;

    public ConfigFlagParser(Graph graph) {
        this.graph = graph;
    }

    /** Adds flags to the declaration being read. */
    public abstract void addFlags(int flags);
}
