package app.core;

/** A reference element of the type lattice, with the qualifier that tells whether null is one of its values. */
public abstract class QualifiedType extends TypeResult {
    /**
     * BOTTOM is the shared IdentityValue.INSTANCE.
     */
    public static final IdentityValue BOTTOM = IdentityValue.INSTANCE;

    public final Qualifier qualifier;

    public QualifiedType(Qualifier qualifier) {
        // qualifier is final, so nullability changes only through another instance from
        // withQualifier.
        this.qualifier = qualifier;
    }

    /** The same reference type under the given qualifier; this when it already has it. */
    public abstract QualifiedType withQualifier(Qualifier qualifier);
}
