package app.core;

/**
 * Hands out the visitors of one Kotlin metadata declaration that it holds, as the rewrite of a
 * type parameter or a type asks for them; kind picks which of the declaration's visits it makes.
 */
public class SupplierFn implements TypeParameterHost, CursorProvider {
    public final Object target;
    public final int kind;

    public SupplierFn(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 5: a type parameter of the type alias or property held. */
    @Override
    public TypeParameterVisitor visitTypeParameter(int id, String name, int flags, ArgumentName variance) {
        switch (kind) {
            case 5:
                if (target instanceof MetadataVisitor) {
                    // The visitor takes its arguments in another order: flags, name, id, variance.
                    return ((MetadataVisitor) target).visitTypeParameter(flags, name, id, variance);
                }
                // Anything else held for kind 5 must be a ChainedResolver, or the cast throws.
                return ((ChainedResolver) target).newTypeParameter(flags, name, id, variance);
            default:
                // Other kinds throw instead of returning null.
                throw new IllegalStateException("no type parameter visitor of kind " + kind);
        }
    }

    /** Kind 8: the expanded type of the type alias held; kind 11: the type of the value parameter held. */
    @Override
    public Holder2 get(int flags) {
        switch (kind) {
            case 8:
                // Here target must be a MetadataVisitor, or the cast throws.
                return ((MetadataVisitor) target).visitSupertype(flags);
            case 11:
                return ((ChainedNode) target).visitType(flags);
            default:
                throw new IllegalStateException("no type visitor of kind " + kind);
        }
    }
}
