package app.core;

/** A node over one operand whose result the type checker leaves as Object. */
public abstract class TopNode extends ChildNode {
    public ChildNode operand;
}
