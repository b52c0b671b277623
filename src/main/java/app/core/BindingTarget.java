package app.core;

/** What a binding is bound to: the symbol, and the method when it is one. */
public class BindingTarget extends TableEntry {
    public Object symbol;
    public Object method;
    /** The target's class-file access flags. */
    public int access;
    /** The pattern that matches the target's node in the keep graph. */
    public NodePattern pattern;

    public boolean isAbstract() {
        // 0x400 is the abstract flag.
        return (access & 0x400) != 0;
    }

    public NodePattern pattern() {
        return pattern;
    }

    /** The target as a member node; callers test instanceof Node3 first. */
    public Node3 asNode() {
        // Casts through Object; throws ClassCastException unless this target is a Node3.
        return (Node3) (Object) this;
    }
}
