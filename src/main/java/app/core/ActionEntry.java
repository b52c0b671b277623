package app.core;

/** A write of a static field: the field written (reference) and the value written, its only input. */
public class ActionEntry extends FieldStoreExpr {
    public final FieldNode2 reference;

    public ActionEntry(FieldNode2 field, Operand value) {
        super(field);
        this.reference = field;
        addInput(value);
    }

    /** The value written. */
    @Override
    public Operand value() {
        return (Operand) super.value();
    }
}
