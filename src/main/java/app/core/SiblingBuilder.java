package app.core;

/** Builds one node from the nodes stored so far in a cursor's array. */
public interface SiblingBuilder {
    /**
     * Reads the nodes stored so far in the cursor and returns one node.
     */
    Node buildSiblings(ArrayCursor siblings);
}
