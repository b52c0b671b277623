package app.core;

/** An instruction that reads or writes a field: the field it uses. */
public abstract class AccessSite extends EvalOp {
    public final FieldNode2 field;

    /**
     * The field is fixed when the instruction is made.
     */
    public AccessSite(FieldNode2 field) {
        this.field = field;
    }
}
