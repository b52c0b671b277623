package app.core;

/**
 * The kind of a synthesized item. A global kind is shared by the whole program (one class per
 * type, whatever context asked for it); the others are made for one context.
 */
public class NodeContext {
    public final String name;
    public final boolean global;

    /**
     * An empty name, and not global.
     */
    public NodeContext() {
        this("", false);
    }

    public NodeContext(String name, boolean global) {
        this.name = name;
        this.global = global;
    }

    public boolean isGlobal() {
        return global;
    }

    @Override
    public String toString() {
        // Prints the name alone, so two kinds with the same name print alike.
        return name;
    }
}
