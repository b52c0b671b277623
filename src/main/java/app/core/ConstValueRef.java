package app.core;

/** A read of a static field: the instruction that loads the field's value into its step. */
public class ConstValueRef extends Expr {
    public final Object field;
    public final StepRef step;

    public ConstValueRef(Object field, StepRef step) {
        // step goes to Expr and is also kept in this class's own field.
        super(step);
        this.field = field;
        this.step = step;
    }
}
