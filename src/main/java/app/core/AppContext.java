package app.core;

import android.content.Context;

/** The app as the passes see it; get() gives the Android context that the host gave. */
public class AppContext {
    // The graph over the program's values that the passes share.
    public Graph graph;
    public AppOptions options;
    public ItemFactory itemFactory;
    // The factory of the dex types, names and members.
    public Attributes2 factory;
    public ClassHierarchy hierarchy;
    // The classes synthesized for the program.
    public SyntheticItems exprTypes;
    // The program the passes work on.
    public AppModel program;
    // Resolves method references to the methods they name.
    public AccessResolver resolver;

    public AppOptions options() {
        return options;
    }

    public Attributes2 factory() {
        return factory;
    }

    /** The class edge defined for the type in the program, or null when the program has none. */
    public Edge edgeFor(AccessKind type) {
        // A program not yet set answers null rather than failing.
        return program == null ? null : program.findEdge(type);
    }

    // The class definitions by their type, as the hierarchy walks look them up.
    public final java.util.Map<NodeKey, Node> definitions = new java.util.HashMap<>();

    /** Makes the class known under its type (its key). */
    public void define(Node node) {
        // The cast throws ClassCastException when the node's key is not a NodeKey. A second define
        // under the same key replaces the first node.
        definitions.put((NodeKey) node.key, node);
    }

    /** The class defined for the type, or null when none is. */
    public Node lookup(NodeKey type) {
        // Reads only what define stored; a type never defined gives null.
        return definitions.get(type);
    }

    public static Context get() {
        // Static, so it reads no field of any AppContext.
        return ContextHolder.getContext();
    }
}
