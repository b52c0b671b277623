package app.core;

/**
 * A node of a value chain, linked to the node before it; it gives its value and binds it to a
 * target.
 */
public abstract class ChainNode<T, U> {
    /**
     * Set once; the link to the previous node cannot change.
     */
    public final NodeLink previous;

    public ChainNode(NodeLink previous) {
        this.previous = previous;
    }

    public abstract T getValue();

    public abstract T identity(T value);

    public abstract void applyTo(T value, BindTarget target, BindingContext context);
}
