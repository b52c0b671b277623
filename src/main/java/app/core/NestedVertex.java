package app.core;

/**
 * A node of a labelled tree as a relabelling pass sees it: it may carry a label, its owner links
 * it to its parent node, and it is resolved once its own name is settled.
 */
public interface NestedVertex {
    Label label();

    ParentLink owner();

    /**
     * True once the node's own name is settled for the pass.
     */
    boolean isResolved();

    /** Drops the node's label, once another node has taken over its name. */
    void clear();
}
