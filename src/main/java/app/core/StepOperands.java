package app.core;

/** The operands a pipeline step was given; a property's binding follows the first one's target. */
public class StepOperands {
    /**
     * Null until an operand is given.
     */
    public Operand first;

    /** One operand of the step: the binding it targets. */
    public static class Operand {
        public Object target;
    }
}
