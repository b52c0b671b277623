package app.core;

/** A tree node without children. */
public abstract class LeafNode {
    /** A leaf without a visit of its own is passed over. */
    public void accept(NodeHandler visitor) {
    }
}
