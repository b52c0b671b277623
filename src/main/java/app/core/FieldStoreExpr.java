package app.core;

/**
 * An instruction that stores a value into a field.
 */
public class FieldStoreExpr extends FieldExpr {
    public FieldStoreExpr(FieldNode2 field) {
        super(field);
    }

    @Override
    public FieldStoreExpr asFieldStore() {
        return this;
    }
}
