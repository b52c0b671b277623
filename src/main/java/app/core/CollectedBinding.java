package app.core;

/** A binding as value collectors read it: the node that carries the bound value. */
public class CollectedBinding {
    public final Node node;

    public CollectedBinding(Node node) {
        // The node is stored as given, and a null node is not rejected.
        this.node = node;
    }
}
