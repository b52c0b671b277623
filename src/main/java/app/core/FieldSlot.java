package app.core;

/**
 * A slot that a field node and its option are assigned to.
 */
public class FieldSlot {
    /**
     * Both fields are mutable and stay null until assigned.
     */
    public FieldNode2 node;
    public SingletonOption option;
}
