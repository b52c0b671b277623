package app.core;

/** An operator over one operand whose result the type checker leaves as Object, as ~x. */
public abstract class UnaryTopNode extends ChildNode {
    /**
     * Not final, so a new operand can be set later.
     */
    public ChildNode operand;
}
