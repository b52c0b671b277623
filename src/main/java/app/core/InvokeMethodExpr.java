package app.core;

/** A call of a method; its arguments are its inputs, in order. */
public abstract class InvokeMethodExpr extends Expr {
    public AccessCall method;

    public Object getArgument(int index) {
        return inputs.get(index);
    }

    @Override
    public AccessKind owner() {
        return method == null ? null : method.holder;
    }
}
