package app.core;

/** A member as resolution found it, holding the node that defines it. */
public abstract class ResolvedMember {
    public final Object node;

    /**
     * The node is fixed at construction.
     */
    public ResolvedMember(Object node) {
        this.node = node;
    }

    public abstract ResolvedMember asSelf();
}
