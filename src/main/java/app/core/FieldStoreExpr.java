package app.core;

/**
 * An instruction that stores a value into a field.
 */
public class FieldStoreExpr extends FieldExpr {
    public FieldStoreExpr(FieldNode2 field) {
        super(field);
    }

    /** The object whose field is written: the first in-value of a store into an instance field, null for a static field. */
    public StepRef object() {
        // A static store carries only the value, so with one input, index 0 is the value and there
        // is no object.
        return inputs.size() > 1 ? (StepRef) inputs.get(0) : null;
    }

    /** The value written: the last in-value. */
    public StepRef value() {
        return inputs.isEmpty() ? null : (StepRef) inputs.get(inputs.size() - 1);
    }

    @Override
    public FieldStoreExpr asFieldStore() {
        return this;
    }
}
