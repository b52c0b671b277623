package app.core;

/** The context a node visit runs in: the node and the element it is visited for. */
public class Context5 {
    public final Object node;
    public final NopElement element;

    public Context5(Object node, NopElement element) {
        this.node = node;
        this.element = element;
    }
}
