package app.core;

/** A node that joins three children (a condition and its two branches); they are visited in order. */
public class MergeNode {
    /**
     * All three start null, and nothing in this class sets them.
     */
    public ChildNode first;
    public ChildNode second;
    public ChildNode third;
}
