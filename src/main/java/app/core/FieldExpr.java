package app.core;

/**
 * An instruction that reads or writes a field.
 */
public class FieldExpr extends AccessSite {
    public FieldExpr(FieldNode2 field) {
        super(field);
    }

    @Override
    public boolean isFieldAccess() {
        return true;
    }

    /**
     * Returns itself, typed, so callers that checked isFieldAccess need no cast.
     */
    @Override
    public FieldExpr asFieldAccess() {
        return this;
    }
}
