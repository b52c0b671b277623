package app.core;

/** A method call on a receiver: the receiver node, the method's name and the argument node. */
public abstract class TypedCallNode extends ChildNode {
    /** The receiver; the type checker looks up the target only when it is this object. */
    public ChildNode operand;
    public String method;
    public ChildNode arguments;

    /**
     * Returns the method's name, not the receiver's; null until method is set.
     */
    public String getName() {
        return method;
    }
}
