package app.core;

/** A node to visit, the node that owns it (null for none) and the nodes it depends on. */
public class DependencyInfo {
    public final Node node;
    public final Node owner;
    public final DependencyList deps;

    public DependencyInfo(Node node, Node owner, DependencyList deps) {
        this.node = node;
        this.owner = owner;
        this.deps = deps;
    }
}
