package app.core;

/** Keys of the values attached to a node's context. */
public enum ContextKeys {
    /** The options that replace the node's own. */
    ATTACHED
}
