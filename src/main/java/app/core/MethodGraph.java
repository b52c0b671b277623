package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The graph of one method for the linker: its entry values, its statements in order, and the
 * graphs of the methods nested in it.
 */
public class MethodGraph {
    public final ArrayList<StackValue> entryValues = new ArrayList<>();
    /**
     * Statements are kept in their order in the method.
     */
    public final LinkedList<Statement> statements = new LinkedList<>();
    public final List<MethodGraph> children = new ArrayList<>();

    /**
     * Returns the live list, so adding to it adds a nested graph.
     */
    public List<MethodGraph> children() {
        return children;
    }
}
