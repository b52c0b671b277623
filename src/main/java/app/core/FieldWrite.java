package app.core;

/**
 * A store of a value into a slot of a target object. An exempt store needs no check that the
 * value fits the target.
 */
public class FieldWrite extends Expr {
    public final boolean exempt;

    public FieldWrite(StepRef target, StepRef source, boolean exempt) {
        // Input order is fixed: target at index 0 and source at index 1, which target and source
        // rely on.
        inputs.add(target);
        inputs.add(source);
        this.exempt = exempt;
    }

    public boolean isExempt() {
        return exempt;
    }

    public StepRef target() {
        return (StepRef) inputs.get(0);
    }

    public StepRef source() {
        return (StepRef) inputs.get(1);
    }

    @Override
    public FieldWrite asFieldWrite() {
        return this;
    }
}
