package app.core;

/** A child node that a visitor can be handed to. */
public interface AcceptNode {
    /**
     * AbstractNode.accept calls this on each child that implements this interface.
     */
    void accept(NodeHandler visitor);
}
