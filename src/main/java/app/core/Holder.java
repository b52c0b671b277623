package app.core;

/**
 * Holds a value that is filled in once known.
 */
public final class Holder {
    public final LazyValue2 state = new LazyValue2();
    /** The payload a pooled holder carries until it is taken; null after. */
    public Payload value;
    /** The builder of the value while it is still being filled in; its snapshot is the value so far. */
    public NodeBuilder handler;
}
