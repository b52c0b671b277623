package app.core;

/** A load of stack code: it pushes the local it reads (its only in-value) as its out value. */
public class Decorator extends Expr {
    public Decorator(StackValue value, StepRef local) {
        super(value, local);
    }

    /** The local loaded. */
    public StepRef local() {
        // This reads input 0, which the constructor supplied as a StepRef.
        return (StepRef) inputs.get(0);
    }
}
