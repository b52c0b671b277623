package app.core;

/** A bound visit step of a parameter visitor: kind picks which of its type visits it stands for. */
public class NodeCheck {
    public final ChainedNode target;
    public final int kind;

    public NodeCheck(ChainedNode target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The visitor of a type with the flags, as this step opens it on the target; null skips it. */
    public Holder2 open(int flags) {
        // Kind 8 opens the vararg element type; every other kind opens the plain type.
        return kind == 8 ? target.visitVarargElementType(flags) : target.visitType(flags);
    }
}
