package app.core;

public class NamedNode
extends LeafNode {
    public String name;

    public NamedNode(String string) {
        this.name = string;
    }

    /**
     * Built without a name, the name stays null.
     */
    public NamedNode() {
        this.name = null;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The key this node is known by in a relabelling map: the node itself. */
    public Object id() {
        return this;
    }

    @Override
    public void accept(NodeHandler handler) {
        handler.visitNamed(this);
    }
}
