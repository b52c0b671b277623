package app.core;

/** A script expression node that can carry annotations. */
public interface FlaggedNode {
    /** Whether any annotation is put on the node. */
    boolean isAnnotated();
}
