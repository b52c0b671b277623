package app.core;

/** An operator written after its operand, as i++; the node has the operand's type. */
public abstract class UnaryPostfixNode extends ChildNode {
    /**
     * Not final, so the operand can be replaced after construction.
     */
    public ChildNode operand;
}
