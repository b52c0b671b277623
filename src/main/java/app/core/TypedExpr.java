package app.core;

/**
 * An expression that carries its own type.
 */
public abstract class TypedExpr extends Expr {
    /** The expression that gives its type. */
    public Expr ownerType;

    /**
     * Returns the field as is, so it is null until ownerType is assigned.
     */
    @Override
    public Expr getOwnerType() {
        return ownerType;
    }
}
