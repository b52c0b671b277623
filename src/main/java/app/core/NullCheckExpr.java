package app.core;

/** Throws a NullPointerException when its one in-value, the receiver, is null; does nothing else. */
public class NullCheckExpr extends Expr {
    public NullCheckExpr(StepRef receiver) {
        // There is no output value, and the receiver is the only input.
        super(null, receiver);
    }

    public StepRef receiver() {
        return (StepRef) inputs.get(0);
    }

    // A kind of its own, which the member walks pass over.
    @Override
    public int opcode() {
        return -1;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isObservable() {
        // Observable because it can throw, unlike a plain copy of its receiver.
        return true;
    }

    @Override
    public boolean introducesAlias() {
        return true;
    }

    @Override
    public StepRef getAliasedValue() {
        // The alias it introduces is the receiver itself, passed through unchanged.
        return receiver();
    }

    @Override
    public boolean forwardsValue(Context4 context, Node3 node, StepRef value) {
        return value == receiver();
    }

    @Override
    public boolean isSameKind(Expr other) {
        return other instanceof NullCheckExpr;
    }
}
