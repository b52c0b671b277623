package app.core;

/** A call of a method; its arguments are its inputs, in order. */
public abstract class InvokeMethodExpr extends Expr {
    public AccessCall method;

    public Object getArgument(int index) {
        return inputs.get(index);
    }
}
