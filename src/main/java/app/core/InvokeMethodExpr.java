package app.core;

/** A call of a method; its arguments are its inputs, in order. */
public abstract class InvokeMethodExpr extends Expr {
    public AccessCall method;

    public Object getArgument(int index) {
        // The index is into inputs and must be within its size.
        return inputs.get(index);
    }

    /** The class holding the method called. */
    public AccessKind owner() {
        return method == null ? null : method.holder;
    }

    /** Whether the call has a receiver (an instance call); asExpr() then gives it as one. */
    public boolean isExpr() {
        return this instanceof ObjectCall;
    }

    public ObjectCall asExpr() {
        // Throws ClassCastException unless isExpr() is true.
        return (ObjectCall) this;
    }

    /** The call as an invocation: the method called, with the inputs as its arguments. */
    public Invocation invocation() {
        // A new invocation on each call; when inputs is an ArrayList, it is shared with the
        // invocation rather than copied.
        return new Invocation(method, inputs);
    }
}
