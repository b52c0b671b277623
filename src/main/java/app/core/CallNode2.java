package app.core;

/** A call of a method of the class being checked, by name, with its argument node. */
public abstract class CallNode2 extends ChildNode {
    /**
     * Both start null; nothing here checks that they are set.
     */
    public String name;
    public ChildNode arguments;
}
