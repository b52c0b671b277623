package app.core;

/** The link from a node to the node that holds it. */
public class ParentLink {
    public NamedNode parent;

    public NamedNode parent() {
        return parent;
    }
}
