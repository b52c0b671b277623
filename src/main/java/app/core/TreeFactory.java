package app.core;

/** Makes the nodes of a parsed tree. */
public interface TreeFactory {
    /**
     * The factory decides the concrete node made for that position.
     */
    Pair3 newTreeNode(LineInfo position);
    Input passThrough(Input input, Output output);
}
