package app.core;

/**
 * A ViewState that also records a public, mutable owner.
 */
public abstract class AbstractMetadataNode extends ViewState {
    public NodeOwner owner;
}
