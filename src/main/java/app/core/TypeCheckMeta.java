package app.core;

/** What the type checker found for one node: the method a call goes to and the node's type. */
public class TypeCheckMeta {
    public Element target;
    public ExprType type;
    public boolean canOptimize;
    public boolean shouldOptimize;
    /** The tracked types that the node's subtree uses, by slot. */
    public boolean[] involvedTypes = new boolean[OptimizeTypes.VALUES.length];

    /** Takes over the flags and types of the current level of the checker's frame stack. */
    public void copyFrom(OptimizeStack frame) {
        this.canOptimize = frame.current.canOptimize;
        this.shouldOptimize = frame.current.shouldOptimize;
        for (int i = 0; i < involvedTypes.length; i++) {
            // The flags are overwritten but the types are ORed in, so marks already set stay set;
            // the frame's array must be at least this long.
            involvedTypes[i] |= frame.current.involvedTypes[i];
        }
    }
}
