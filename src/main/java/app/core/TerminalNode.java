package app.core;

/** A statement that ends its block with the value of its body, as a return does. */
public abstract class TerminalNode extends ChildNode {
    public ChildNode body;
}
