package app.core;

/** A declaration that stores a value into its target: the target's type meets the value's. */
public abstract class CallNode extends ChildNode {
    /**
     * Both start null; nothing here checks that they are set.
     */
    public ChildNode target;
    public ChildNode value;
}
