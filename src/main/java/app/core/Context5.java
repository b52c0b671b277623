package app.core;

/** The context a node visit runs in: the node and the element it is visited for. */
public class Context5 {
    public final Object node;
    public final NopElement element;

    /** A context with neither node nor element yet. */
    public Context5() {
        // Both fields are final, so a context made empty stays empty.
        this(null, null);
    }

    public Context5(Object node, NopElement element) {
        this.node = node;
        this.element = element;
    }
}
