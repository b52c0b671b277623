package app.core;

/** The bound met by two bounds whose kinds are both implicit: it carries no type at all. */
public final class UnboundedType extends TypeBound {
    public static final UnboundedType INSTANCE = new UnboundedType();

    /**
     * Private, so INSTANCE is the only instance, and identity equality holds.
     */
    private UnboundedType() {
    }

    @Override
    public Qualifier getKind() {
        return Qualifier.DEFAULT;
    }

    @Override
    public StateNode getUpperBound() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public TypeResult resolve(TypeResult type) {
        // With no bound to apply, the type passes through unchanged.
        return type;
    }
}
