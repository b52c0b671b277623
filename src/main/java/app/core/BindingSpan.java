package app.core;

/**
 * A span tied to a binding; subclasses say which kind of span it is.
 */
public abstract class BindingSpan {
    public final Binding binding;
    public final SourceElement source;

    public BindingSpan(Binding binding, SourceElement source) {
        this.binding = binding;
        this.source = source;
    }

    /**
     * The binding and source are set once; only the scope differs between subclasses.
     */
    public abstract SpanKind getScope();
}
