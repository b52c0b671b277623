package app.core;

/**
 * A metadata node that records a public, mutable owner.
 */
public abstract class AbstractMetadataNode {
    public NodeOwner owner;
}
