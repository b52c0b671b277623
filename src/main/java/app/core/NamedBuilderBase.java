package app.core;

/**
 * The visitor of the named declarations of a container: each call gives the node that the new
 * declaration is written to, or null when none is wanted. Calls go on to the delegate when one is
 * set.
 */
public abstract class NamedBuilderBase {
    public final NamedBuilderBase delegate;

    /** The argument only tells this constructor apart: a builder made so has no delegate. */
    public NamedBuilderBase(int unused) {
        // Because delegate is null here, every createNamed call on this builder gives null unless
        // overridden.
        this.delegate = null;
    }

    public NamedBuilderBase(NamedBuilderBase delegate) {
        this.delegate = delegate;
    }

    public NamedNode createNamed(int flags, String name) {
        // Without a delegate every declaration is dropped, since null means no node is wanted.
        return delegate != null ? delegate.createNamed(flags, name) : null;
    }
}
