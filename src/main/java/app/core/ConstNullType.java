package app.core;

/** The type of the null constant in the type lattice: a reference whose only value is null. */
public final class ConstNullType extends QualifiedType {
    /**
     * The constructor is private, so this instance is the only one and == identifies the null
     * type.
     */
    public static final ConstNullType INSTANCE = new ConstNullType();

    private ConstNullType() {
        super(Qualifier.DEFAULT);
    }

    /** Null stays the null type whatever qualifier is asked for. */
    @Override
    public QualifiedType withQualifier(Qualifier qualifier) {
        return this;
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
