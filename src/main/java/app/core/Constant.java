/*
 * Models a dynamic type by its upper bound TypeResult, with shared instances for the top, bottom
 * and null bounds. forBound returns one of those shared instances based on the bound's class. When
 * a lower bound is given, it builds an ExactType or a LowerBoundedType; otherwise it builds a
 * plain Constant. Equality and hashing use only the upper bound, while subtyping also weighs the
 * lower bound for bounded kinds.
 */
package app.core;

public class Constant extends TypeBound {

    public static final Constant DEFAULT = new Constant(TopType.INSTANCE);
    public static final Constant FLEXIBLE;
    public static final Constant RAW;

    public final TypeResult upperBound;

    /**
     * Top, bottom and null bounds are tested before the lower bound, so a shared instance is
     * returned even when lowerBound is non-null.
     */
    public static Constant forBound(Context4 context, TypeResult bound, StateNode lowerBound) {
        if (bound instanceof TopType) return DEFAULT;
        if (bound instanceof IdentityValue) return FLEXIBLE;
        if (bound instanceof ConstNullType) return RAW;
        if (lowerBound != null) {
            if (bound.equals(lowerBound)) return new ExactType(lowerBound);
            StateNode upperBound = bound.toStateNode();
            return new LowerBoundedType(upperBound, lowerBound);
        }
        return new Constant(bound);
    }

    public Constant(TypeResult upperBound) {
        super();
        this.upperBound = upperBound;
    }

    /**
     * Returns this unchanged when the bound is unqualified or already carries the requested
     * qualifier.
     */
    public Constant refineTo(Qualifier qualifier) {
        if (!getUpperBound2().isQualifiedType()) return this;
        QualifiedType qualifiedType = getUpperBound2().asQualifiedType();
        if (qualifiedType.qualifier == qualifier) return this;
        return new Constant(qualifiedType.withQualifier(qualifier));
    }

    public final Constant getSuperType() {
        return this;
    }

    public final TypeResult resolve(TypeResult type) {
        return getUpperBound2();
    }

    public final Qualifier getKind() {
        return upperBound.getQualifier();
    }

    public boolean isBounded() {
        return this instanceof LowerBoundedType;
    }

    public boolean hasUpperBound() {
        return getUpperBound() != null;
    }

    public StateNode getUpperBound() {
        // getLowerBound is null in this class, so only a bounded instance whose lower bound lies
        // below the upper bound gives a non-null result.
        return isBounded() && getLowerBound().isBelow(getUpperBound2()) ? getLowerBound() : null;
    }

    public StateNode getLowerBound() {
        return null;
    }

    public final boolean isSubtypeOf(Context4 context, Constant other) {
        // Strict: equal instances are never subtypes. With equal upper bounds, this is below other
        // only by being bounded, with its lower bound above other's when other is bounded.
        // Otherwise the upper bounds must be subtypes, and a bounded other also needs its lower
        // bound under this upper bound.
        return !equals(other) && (getUpperBound2().equals(other.getUpperBound2()) ? (other.isBounded() ? isBounded() && other.getLowerBound().isSubtypeOf(getLowerBound(), context) : isBounded()) : getUpperBound2().isSubtypeOf(other.getUpperBound2(), context) && (!other.isBounded() || isBounded() && other.getLowerBound().isSubtypeOfType(getUpperBound2(), context)));
    }

    public final boolean isTop() {
        return upperBound instanceof TopType;
    }

    public final boolean isBottom() {
        return upperBound instanceof IdentityValue;
    }

    public final boolean isNullable() {
        return upperBound instanceof ConstNullType;
    }

    public boolean equals(Object other) {
        // Because getClass is compared, a subclass instance never equals a plain Constant that has
        // the same upper bound.
        if (other == null || getClass() != other.getClass()) return false;
        Constant otherConstant = (Constant) other;
        return upperBound.equals(otherConstant.upperBound);
    }

    public int hashCode() {
        return upperBound.hashCode();
    }

    public TypeResult getUpperBound2() {
        return upperBound;
    }

    public String toString() {
        return "DynamicTypeWithUpperBound(upperBound=" + this.getUpperBound2() + ")";
    }

    static {
        IdentityValue bottom = QualifiedType.BOTTOM;
        FLEXIBLE = new Constant(QualifiedType.BOTTOM);
        RAW = new Constant(ConstNullType.INSTANCE);
    }

    // The names TypeBound uses for the top, bottom and null bounds.
    public static final Constant CONFLICT = DEFAULT;
    /**
     * These initializers run after the static block, so NONE and VOID see the already assigned
     * FLEXIBLE and RAW rather than null.
     */
    public static final Constant NONE = FLEXIBLE;
    public static final Constant VOID = RAW;
}
