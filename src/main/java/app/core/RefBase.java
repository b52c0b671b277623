package app.core;

/** A reference with an optional label, type and bound. */
public abstract class RefBase {
    /** What the reference was made from; null for a reference made fresh. */
    public final Object origin;

    public RefBase(Object origin) {
        this.origin = origin;
    }

    public abstract boolean isResolved();

    public abstract boolean hasLabel();

    public abstract String getLabel();

    public abstract void setLabel(String aLabel);

    public abstract boolean isNamed();

    /**
     * Each as-method gives this reference as that view; what an unsupported view returns is left
     * to subclasses.
     */
    public abstract NamedReference asNamedRef();

    public abstract WritableRef asWritable();

    public abstract RefType asRefType();

    public abstract SpecWrapper getTypeRef();

    public abstract void setTypeRef(SpecWrapper typeRef);

    public abstract boolean hasBound();

    public abstract StepRef getBound();

    public abstract void setBound(StepRef detail);

    public abstract Expr getOwner();
}
