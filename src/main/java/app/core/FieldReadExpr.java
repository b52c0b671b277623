package app.core;

/**
 * An instruction that reads a field.
 */
public class FieldReadExpr extends FieldExpr {
    public FieldReadExpr(FieldNode2 field) {
        super(field);
    }

    @Override
    public boolean isFieldRead() {
        return true;
    }

    @Override
    public FieldReadExpr asFieldRead() {
        return this;
    }
}
