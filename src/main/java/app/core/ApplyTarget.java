package app.core;

/** A rule that decides whether it applies to a node, given what the node is being matched for. */
public interface ApplyTarget {
    /**
     * The same node may match under one context and not under another.
     */
    boolean matches(Node3 node, ApplyContext context);
}
