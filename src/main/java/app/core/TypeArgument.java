package app.core;

/**
 * A type argument of a generic signature: the type, its upper and lower bounds, and whether it is
 * a wildcard.
 */
public class TypeArgument {
    public static final TypeArgument[] EMPTY_ARRAY = new TypeArgument[0];

    public final ExprType type;
    /**
     * Null when there is no upper bound.
     */
    public final ExprType[] upperBounds;
    public final ExprType lowerBound;
    /**
     * Not set by the constructor, so it starts false and callers set it after building.
     */
    public boolean wildcard;

    public TypeArgument(ExprType type, ExprType[] upperBounds, ExprType lowerBound) {
        this.type = type;
        this.upperBounds = upperBounds;
        this.lowerBound = lowerBound;
    }
}
