package app.core;

/** Walks constant nodes. */
public interface NodeWalker {
    /**
     * Only string values have a callback here.
     */
    void visitStringValue(StringValueNode node, WalkState state);
}
