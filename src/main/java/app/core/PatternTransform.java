package app.core;

/** Rewrites a matched run of nodes at the cursor. */
public interface PatternTransform {
    /** Tries the rewrite at the cursor; false when the nodes there do not match. */
    boolean rotate(NodeCursor patterns);

    void reset();
}
