package app.core;

/** An element of the value type lattice; the primitive types override the tests below. */
public class TypeResult {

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
