package app.core;

/** A node that applies an operator to one operand (a unary minus, say); its type is not narrowed. */
public abstract class Terminal extends ChildNode {
    public ChildNode operand;
}
