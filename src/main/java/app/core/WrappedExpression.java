package app.core;

/**
 * An expression that wraps another one, inner.
 */
public abstract class WrappedExpression extends Options3 {
    public final Options3 inner;

    public WrappedExpression(Options3 inner) {
        // Held as given; nothing here checks it for null.
        this.inner = inner;
    }
}
