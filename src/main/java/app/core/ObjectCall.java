package app.core;

/** A call on an object: its first input is the receiver, the arguments follow it. */
public abstract class ObjectCall extends InvokeMethodExpr {
    /** The value the method is called on. */
    public StepRef receiver() {
        return (StepRef) inputs.get(0);
    }

    /** The index-th input, the receiver being input 0. */
    public StepRef argument(int index) {
        // argument(0) is the receiver, so the first real argument is argument(1).
        return (StepRef) inputs.get(index);
    }

    /** Gives the call a new result value, or none for null; the old one loses its definition. */
    public void setOutput(StepRef value) {
        // The old value's definition is cleared only if it points at this call, so a value defined
        // elsewhere keeps its own.
        if (output != null && output.definition == this) {
            output.definition = null;
        }
        output = value;
        if (value != null) {
            value.define(this);
        }
    }
}
