package app.core;

/** The array-type element of the type lattice: an array of type, with its nullability. */
public class IdentifierInfo extends QualifiedType {
    /** The member type. */
    public final TypeResult type;

    public IdentifierInfo(TypeResult type, Qualifier qualifier) {
        super(qualifier);
        this.type = type;
    }

    /** The type of the values stored in the array. */
    public TypeResult getElement() {
        return type;
    }

    /** The type of the array's members. */
    public TypeResult inner() {
        // Returns the same value as getElement().
        return type;
    }

    @Override
    public QualifiedType withQualifier(Qualifier qualifier) {
        // The same qualifier returns this object unchanged. Any other qualifier builds a new
        // element over the same type.
        return qualifier == this.qualifier ? this : new IdentifierInfo(type, qualifier);
    }

    @Override
    public String toString() {
        return type + "[]";
    }
}
