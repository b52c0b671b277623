package app.core;

/** An element of the value type lattice; the primitive types override the tests below. */
public class TypeResult {

    /**
     * The element of a dex type: the primitive element of a primitive type, an array element of
     * its member type's element, or a class type; reference elements take the given nullability
     * (NOT_NULL, else null is one of their values). Class types made here read the class
     * hierarchy through context.
     */
    public static TypeResult of(AccessKind type, Mode nullability, Context4 context) {
        Qualifier qualifier = nullability == Mode.NOT_NULL ? Qualifier.NOT_NULL : Qualifier.DEFAULT;
        if (type.isPrimitive()) {
            switch (type.name.charAt(0)) {
                case 'F':
                    return FloatType.INSTANCE;
                case 'J':
                    return LongType.INSTANCE;
                case 'D':
                    return DoubleType.INSTANCE;
                default:
                    return TypeConstants2.DEFAULT;
            }
        }
        if (type.isArray()) {
            AccessKind member = new AccessKind(new AccessModeHandle(type.name.substring(1)));
            return new IdentifierInfo(of(member, Mode.NULLABLE, context), qualifier);
        }
        return new StateNode(type, qualifier, new ValueSet(), null, new MultiSlotCache());
    }

    /** Whether this is a primitive type (int, float, long or double). */
    public boolean isPrecise() {
        return false;
    }

    /** Whether this is a single-width primitive (int or float), as opposed to long or double. */
    public boolean isFloating() {
        return false;
    }

    /** Whether this is a reference type (a class type or the null type). */
    public boolean isQualifiedType() {
        return this instanceof QualifiedType;
    }

    public QualifiedType asQualifiedType() {
        return this instanceof QualifiedType ? (QualifiedType) this : null;
    }

    /** The nullability of a reference type; the default one for any other. */
    public Qualifier getQualifier() {
        return this instanceof QualifiedType ? ((QualifiedType) this).qualifier : Qualifier.DEFAULT;
    }

    /** This as a class type, or null when it is not one. */
    public StateNode toStateNode() {
        return this instanceof StateNode ? (StateNode) this : null;
    }

    /**
     * Whether this lies below other in the lattice: everything is below top and bottom below
     * everything, null is below every reference type, class types follow their class hierarchy,
     * and primitive types are only below themselves.
     */
    public boolean isSubtypeOf(TypeResult other, Context4 context) {
        if (this == other || other instanceof TopType || this instanceof IdentityValue) {
            return true;
        }
        if (this instanceof ConstNullType) {
            return other instanceof QualifiedType;
        }
        if (this instanceof StateNode) {
            return ((StateNode) this).isSubtypeOfType(other, context);
        }
        return equals(other);
    }
}
