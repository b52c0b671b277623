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

    /** The object the field is read from: the first input; null for a static field. */
    public StepRef inValue() {
        // A static read has no inputs, so an empty input list gives null instead of an index
        // error.
        return inputs.isEmpty() ? null : (StepRef) inputs.get(0);
    }

    @Override
    public FieldReadExpr asFieldRead() {
        return this;
    }

    /** INSTANCE_GET in the IR numbering. */
    @Override
    public int opcode() {
        return 28;
    }
}
