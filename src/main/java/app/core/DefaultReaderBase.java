package app.core;

/**
 * Base of the readers of a binding: the source the binding is read from, the binding, the
 * descriptor they give, and self for chained calls that keep the concrete type.
 */
public abstract class DefaultReaderBase<T> {
    public final Source source;
    public final Binding binding;

    protected DefaultReaderBase(Source source, Binding binding) {
        this.source = source;
        this.binding = binding;
    }

    public abstract Edge getDescriptor();

    /**
     * Subclasses return this, typed as T, so chained calls keep the concrete type.
     */
    public abstract T self();
}
