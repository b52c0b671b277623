package app.core;

/** An instruction operand that names a field: the field reference it was read as. */
public class FieldOperand {
    /**
     * Set once at construction.
     */
    public final FieldReference reference;

    public FieldOperand(FieldReference reference) {
        this.reference = reference;
    }
}
