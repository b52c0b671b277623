package app.core;

/** A context of a rewrite; its parent is the context it was made in, if any. */
public abstract class ContextBase extends DependencyElement {
    public final Object parent;

    public ContextBase(Object parent) {
        this.parent = parent;
    }

    // The instruction this context forwards to.
    public abstract Expr getDelegate();

    /**
     * By default a context is not terminal and is neither delegating nor a provider; subclasses
     * override these.
     */
    public boolean isTerminal() {
        return false;
    }

    public DelegatingContext asDelegating() {
        return null;
    }

    public Provider3 asProvider() {
        return null;
    }
}
