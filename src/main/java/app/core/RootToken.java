package app.core;

/** A node of a script's concrete syntax tree, placed where its first token starts. */
public abstract class RootToken {
    /**
     * Both give the position where the node's first token starts, not where it ends.
     */
    public abstract int getStartLine();

    public abstract int getStartColumn();
}
