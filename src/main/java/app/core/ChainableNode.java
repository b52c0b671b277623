package app.core;

/** A node of a chain: the key it is recorded under and the target it leads to. */
public interface ChainableNode {
    AccessKind key();

    Object getTarget();
}
