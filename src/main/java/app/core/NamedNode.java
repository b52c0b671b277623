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

    @Override
    public void accept(NodeHandler handler) {
        handler.visitNamed(this);
    }
}
