package app.core;

/** The link from a node to the node that holds it (and the builder it was made by, if any). */
public class ParentLink {
    public NamedNode parent;
    public final NamedBuilderBase builder;

    public ParentLink() {
        // No builder made this link; parent stays null until it is set.
        this.builder = null;
    }

    public ParentLink(NamedBuilderBase builder) {
        this.builder = builder;
    }

    public NamedNode parent() {
        return parent;
    }
}
