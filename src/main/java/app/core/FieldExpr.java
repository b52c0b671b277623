package app.core;

/**
 * An instruction that reads or writes a field.
 */
public class FieldExpr extends Expr {
    public final FieldNode2 field;

    public FieldExpr(FieldNode2 field) {
        this.field = field;
    }

    @Override
    public boolean isFieldAccess() {
        return true;
    }

    @Override
    public FieldExpr asFieldAccess() {
        return this;
    }
}
