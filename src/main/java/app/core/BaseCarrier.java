package app.core;

/**
 * Carries a parameter's settings for the node that owns it; the resolver, when set, looks up what
 * the settings name.
 */
public abstract class BaseCarrier {
    /**
     * May be null; it is set once at construction and never replaced.
     */
    public final Resolver resolver;

    public BaseCarrier(Resolver resolver) {
        this.resolver = resolver;
    }

    public abstract CodeNode getOwner();

    public abstract BaseCarrier self();
}
