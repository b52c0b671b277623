package app.core;

/** An operator written before its operand, as ++i; the node has the operand's type. */
public abstract class UnaryPrefixNode extends ChildNode {
    /**
     * Not final, so the operand can be swapped after construction.
     */
    public ChildNode operand;
}
