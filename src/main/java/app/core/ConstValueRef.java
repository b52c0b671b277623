package app.core;

/** A reference to a constant field value through the step that loads it. */
public class ConstValueRef {
    public final Object field;
    public final StepRef step;

    public ConstValueRef(Object field, StepRef step) {
        this.field = field;
        this.step = step;
    }
}
